package ads

import android.app.Activity
import location.SpHelper

/**
 * The ad settings initsdk reads from assets/ad_config.json: the code ids of the reward videos and
 * of the interstitials, and the activity the SDK was started from. The splash flow stores the
 * user's path as app_process; on path "0" the app shows no ads.
 */
object AdShowConfig {
    var activity: Activity? = null
        private set
    private var videoShowIds: List<String> = emptyList()
    private var cpShowIds: List<String> = emptyList()

    fun setContext(activity: Activity) {
        this.activity = activity
    }

    fun setVideoShowIds(ids: List<String>?) {
        videoShowIds = ids.orEmpty()
    }

    fun setCpShowIds(ids: List<String>?) {
        cpShowIds = ids.orEmpty()
    }

    fun codeIds(type: AdType): List<String> = if (type == AdType.reward_video) videoShowIds else cpShowIds

    fun canShow(): Boolean = SpHelper.instance.getString("app_process", "") != "0"
}
