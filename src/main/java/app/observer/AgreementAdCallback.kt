/*
 * Serves two roles for the weather fragment. As an ad-load listener it falls back when an ad
 * fails, and as a ResultCallback it records or rejects the user's answer on the agreement. Kind 0
 * handles the first interstitial flow, and every other kind opens the weather detail screen
 * directly.
 */
package app.observer

import ad.AdError
import adloader.AdLoadListener
import android.os.Bundle
import android.util.Log
import app.dialog.ResultCallback
import com.soldemex.ssktqfwjc.ui.activity.WeatherDetailActivity
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import location.SpHelper
import util.ToastUtils

class AgreementAdCallback(
    private val fragment: TianqiFragment,
    private val kind: Int
) : AdLoadListener, ResultCallback {

    override fun onAdLoadFailed(adError: AdError) {
        when(kind){
            0->{
                Log.e("devlog", "首页流程1插屏加载失败")
                // The guide appears only while the stored flag is false and the fragment is still
                // attached.
                if (!SpHelper.instance.getBoolean("is_show_function_dialoh")){
                    if (fragment.isAdded){
                        fragment.showFunctionGuide(fragment.requireActivity())
                    }
                }
            }
            else->{
                // 广告加载失败
                val bundle = Bundle().apply {
                    // The detail screen opens without the ad, with the days the adapter holds, if any.
                    putParcelableArrayList("data", ArrayList(fragment.dayFor40Adapter?.items.orEmpty()))
                    putString("city",fragment.binding.tvCity.text.toString())
                }
                ToastUtils.startActivity(fragment, bundle, WeatherDetailActivity::class.java)
            }
        }
    }

    override fun onResult(result: Boolean) {
        if (result){
            // 同意协议
            SpHelper.instance.putBoolean("is_agreement",true)
        }else{
            // Declining closes the hosting activity; activity is null once the fragment is
            // detached, and then nothing is finished.
            fragment.activity?.finish()
        }
    }
}
