/*
 * Reacts to a failed ad load on the weather fragment and picks the fallback by kind. Kind 0 may
 * show the function guide, kind 1 opens the 40-day screen without the ad, and any other kind shows
 * the user agreement when appProcess is "1".
 */
package app.observer

import ad.AdError
import adloader.AdLoadListener
import android.os.Bundle
import android.util.Log
import com.soldemex.ssktqfwjc.ui.activity.DayFor40Activity
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import location.SpHelper
import util.ToastUtils

class AdFailureCallback(private val fragment: TianqiFragment, private val kind: Int) : AdLoadListener {
    override fun onAdLoadFailed(adError: AdError) {
        when(kind){
            0->{
                Log.i("devlog", "首页流程2插屏加载失败")
                // The isAdded check matters because requireActivity throws IllegalStateException
                // on a detached fragment.
                if (!SpHelper.instance.getBoolean("is_show_function_dialoh") && fragment.isAdded){
                    // The guide is shown only while the stored "is_show_function_dialoh" flag
                    // reads false.
                    fragment.showFunctionGuide(fragment.requireActivity())
                }
            }
            1->{
                // 广告加载失败
                val bundle = Bundle().apply {
                    // ArrayList(...) copies the days into the list type the Bundle needs; an empty
                    // forecast40Days still opens the screen.
                    putParcelableArrayList("data", ArrayList(fragment.forecast40Days))
                    putString("city",fragment.binding.tvCity.text?.toString() ?: "")
                }
                ToastUtils.startActivity(fragment, bundle, DayFor40Activity::class.java)
            }
            else->{
                if (fragment.appProcess == "1"){
                    fragment.showUserAgreement()
                }
            }
        }

    }
}
