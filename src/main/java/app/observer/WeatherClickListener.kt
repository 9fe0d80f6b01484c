/*
 * Routes taps on the weather fragment by kind. Kind 0 opens the add-location screen with a fade,
 * kind 1 the detailed day view, and any other kind the 40-day view. For the two weather views,
 * appProcess "0" opens the screen at once. Any other value first sets pageType and requests a
 * rewarded video ad, whose LiveData result feeds a RewardShowAction. The callback passed along,
 * AgreementAdCallback or AdFailureCallback with kind 1, opens the same screen when its
 * onAdLoadFailed is called.
 */
package app.observer

import ads.AdLoader
import ads.AdType
import adloader.RewardShowAction
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.solvitec.mjtqssk.R
import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity
import com.soldemex.ssktqfwjc.ui.activity.DayFor40Activity
import com.soldemex.ssktqfwjc.ui.activity.WeatherDetailActivity
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import util.ToastUtils

class WeatherClickListener(
    private val fragment: TianqiFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            1->{
                if (fragment.appProcess == "0"){
                    val currentList = fragment.dayFor40Adapter?.items.orEmpty()
                    // With no days in the adapter, the user gets a toast instead of an empty
                    // detail screen.
                    if (currentList.isEmpty()){
                        Toast.makeText(fragment.requireContext(), "暂无天气数据", Toast.LENGTH_SHORT).show()
                    }else{
                        val bundle = Bundle().apply {
                            putParcelableArrayList("data", ArrayList(currentList))
                            putString("city",fragment.binding.tvCity.text.toString())
                        }
                        ToastUtils.startActivity(fragment, bundle, WeatherDetailActivity::class.java)
                    }
                }else{
                    // pageType is set before the ad load starts, so the fragment holds the chosen
                    // screen name from the start of the flow.
                    fragment.pageType = "当日精准天气"
                    val activity = fragment.requireActivity()
                    val callback = AgreementAdCallback(fragment,1)
                    Log.e("devlog", "开始加载视频广告")
                    val adData = AdLoader.load(activity, 16, AdType.reward_video)
                    val showAction = RewardShowAction(3, fragment, activity, callback)
                    // observeForever attaches without a lifecycle owner, so the observer stays
                    // registered until something removes it.
                    adData.observeForever(LiveDataObserver(showAction, 1))
                }
            }
            0->{
                // The cast requires the fragment's context to be an Activity; the fade animations
                // replace the default transition.
                fragment.startActivity(Intent(fragment.context, AddLocationActivity::class.java))
                (fragment.context as Activity).overridePendingTransition(
                    R.anim.fade_in, R.anim.fade_out
                )
            }
            else->{
                if (fragment.appProcess == "0"){
                    // 40日天气点击
                    val bundle = Bundle().apply {
                        // forecast40Days is empty until the first 40-day result arrives; a tap
                        // before that opens the screen with no days.
                        putParcelableArrayList("data", ArrayList(fragment.forecast40Days))
                        putString("city",fragment.binding.tvCity.text?.toString() ?: "")
                    }
                    ToastUtils.startActivity(fragment, bundle, DayFor40Activity::class.java)
                }else{
                    fragment.pageType = "40日天气"
                    val activity = fragment.requireActivity()
                    // Kind 1 selects AdFailureCallback's 40-day branch as the fallback for this
                    // view.
                    val callback = AdFailureCallback(fragment,1)
                    Log.e("devlog", "开始加载视频广告")
                    val adData = AdLoader.load(activity, 16, AdType.reward_video)
                    val showAction = RewardShowAction(3, fragment, activity, callback)
                    adData.observeForever(LiveDataObserver(showAction, 1))
                }
            }
        }
    }
}
