package com.soldemex.ssktqfwjc.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.observer.ProfileClickListener
import com.solvitec.mjtqssk.databinding.FragmentWodeBinding
import com.belvoro.ewmxns.base.BaseVMFragment
import com.valsazo.http.ad.NewGroMoreFeedAdManager
import com.soldemex.ssktqfwjc.ui.activity.HtmlActivity
import com.soldemex.ssktqfwjc.viewmodel.MainViewModel
import util.ToastUtils

/*我的*/
class WodeFragment : BaseVMFragment<MainViewModel, FragmentWodeBinding>() {
    override fun initView() {
    }

    override fun initListener() {
        //加载信息流广告
        NewGroMoreFeedAdManager(requireActivity(),"YOUR_FEED_AD_ID", binding.frameLayout,42).loadAd()
    }

    override fun lazyLoad() {
        //下面为用户协议
        binding.lvXieyi.setOnClickListener {
            ToastUtils.startActivity(this,null,HtmlActivity::class.java)
        }
        //下面为隐私政策
        binding.lvYinsi.setOnClickListener {
            ToastUtils.startActivity(this,null,HtmlActivity::class.java)
        }
        //反馈
        binding.lvFeedback.setOnClickListener {
            //跳转邮箱
            val mailto = "mailto:feedback@support.example" //反馈邮件
            // ACTION_SENDTO with a mailto URI matches only email apps.
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(mailto))
            // With no email app to take it, the user is told so.
            try {
                startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "未找到邮箱应用", Toast.LENGTH_SHORT).show()
            }
        }
        // These replace the three rows' listeners above: the pages open with their url and title,
        // and feedback opens the feedback screen.
        binding.lvXieyi.setOnClickListener(ProfileClickListener(this, 0))
        binding.lvYinsi.setOnClickListener(ProfileClickListener(this, 1))
        binding.lvFeedback.setOnClickListener(ProfileClickListener(this, 2))

    }
}
