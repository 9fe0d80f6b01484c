/*
 * Shows a web page whose URL and title come from the "url" and "title" intent extras, with
 * JavaScript on and the cache off; the back button just finishes the activity.
 */
package com.soldemex.ssktqfwjc.ui.activity

import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.solvitec.mjtqssk.databinding.ActivityHtmlBinding
import com.belvoro.ewmxns.base.BaseVMActivity
import com.soldemex.ssktqfwjc.viewmodel.MainViewModel

class HtmlActivity:BaseVMActivity<MainViewModel, ActivityHtmlBinding>() {

    override fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
        val str1 = intent.getStringExtra("title")
        val str2 = intent.getStringExtra("url")
        try {
            // With no "url" extra nothing is loaded, and the settings and client below are still
            // applied.
            if (str2 != null) {
                binding.web.loadUrl(str2)
            }
            val settings: WebSettings = binding.web.getSettings()
            settings.javaScriptEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.web.setWebViewClient(WebViewClient())
        } catch (e: Exception) {
        }


        // A missing "title" extra leaves the TextView empty, because setText receives null.
        binding.tvTitle.text = str1

    }

}
