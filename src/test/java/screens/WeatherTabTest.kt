/*
 * Drives MainActivity's weather tab: its city, today's values, the hourly and 10-day lists,
 * changing the city through AddLocationActivity, opening the detail and 40-day screens, a failing
 * city, the function guide on path "2", and the ads on path "1". A new city is handed over by
 * writing select_city_name to SpHelper while another screen is up. backToMain then brings
 * MainActivity back, after which the tab shows the new city and the key is cleared.
 */
package screens

import android.view.View
import com.soldemex.ssktqfwjc.dialog.FunctionGuideDialog
import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity
import com.soldemex.ssktqfwjc.ui.activity.DayFor40Activity
import com.soldemex.ssktqfwjc.ui.activity.WeatherDetailActivity
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import com.ok.common.api.GlobalApi
import com.solvitec.mjtqssk.R
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data
import location.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class WeatherTabTest : ScreenTest() {

    @Test
    fun theTabShowsItsCityWeatherAndOpensTheCityDetailAnd40DayScreens() {
        startMain("0")
        val tab = tab(R.id.tab_tianqi, TianqiFragment::class.java)
        val b = tab.binding
        // Both the default city "北京" and the ten days must be shown before any check runs.
        until { text(b.tvCity) == "北京" && b.recy10day.adapter!!.itemCount == 10 }
        assertTrue(text(b.tvTemperature).endsWith("℃"))
        assertTrue(text(b.tvAirQuality).startsWith("空气"))
        val today = tab.viewModel.weatherResult.value!!
        // The expected condition line is built from the view model's weatherResult, so it follows
        // whatever the server returns.
        assertEquals("${today.wea} 最高${today.tem1} 最低${today.tem2}℃", text(b.tvWeatherCondition))
        assertEquals(24, b.recyHourly.adapter!!.itemCount)
        until { b.recyHourly.findViewHolderForAdapterPosition(0) != null }
        assertEquals("现在", text(b.recyHourly.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_time)))

        b.tvCity.performClick()
        opened(main.get(), AddLocationActivity::class.java)
        SpHelper.instance.putString("select_city_name", "广州市")
        backToMain()
        // "广州市" is shown without its last character, and the key is removed once it has been read.
        until { text(b.tvCity) == "广州" }
        assertNull(SpHelper.instance.getString("select_city_name", null))

        // Without ads both screens open at once, with the tab's days and city.
        b.btnViewDetails.performClick()
        val detail = opened(main.get(), WeatherDetailActivity::class.java)
        assertEquals("广州", text(detail.binding.headTitle.headCenterTitle))
        assertEquals(10, detail.intent.getParcelableArrayListExtra<Data>("data")!!.size)
        b.btnView40details.performClick()
        val forty = opened(main.get(), DayFor40Activity::class.java)
        assertEquals(40, forty.intent.getParcelableArrayListExtra<Data>("data")!!.size)
        assertEquals("广州", text(forty.binding.headTitle.headCenterTitle))

        // After a city the server does not know, the tab keeps showing the last city that loaded.
        SpHelper.instance.putString("select_city_name", "不存在市")
        backToMain()
        // Both the day's and the 40 days' requests fail.
        until { ShadowToast.shownToastCount() == 2 }
        assertEquals("获取当前天气失败", ShadowToast.getTextOfLatestToast())
        assertEquals("广州", text(b.tvCity))
    }

    @Test
    fun onPathTwoTheFunctionGuideClosedOnceIsStoredAsSeen() {
        // With the guide not yet seen on path "2", the FunctionGuideDialog appears on the tab.
        // Closing it stores is_show_function_dialoh as true.
        startMain("2", guideSeen = false)
        tab(R.id.tab_tianqi, TianqiFragment::class.java)
        until { ShadowDialog.getLatestDialog() is FunctionGuideDialog }
        (ShadowDialog.getLatestDialog() as FunctionGuideDialog).closeButton.performClick()
        until { SpHelper.instance.getBoolean("is_show_function_dialoh") }
    }

    @Test
    fun withAdsTheDetailsFollowTheRewardAdAndAScrollAfterAPauseShowsAnInterstitial() {
        startMain("1")
        val tab = tab(R.id.tab_tianqi, TianqiFragment::class.java)
        val b = tab.binding
        until { b.recy10day.adapter!!.itemCount == 10 }
        b.btnViewDetails.performClick()
        opened(main.get(), WeatherDetailActivity::class.java)
        // single() fails on zero or several matches, so the reward ad's B0102 log with ocode 16.0
        // must have been logged exactly once by the time the detail screen opens.
        assertEquals(16.0, logs("B0102", placement = "YOUR_REWARD_VIDEO_CODE_ID").single()["ocode"])

        // A downward scroll after a pause shows slot 18's interstitial; scrolling on at once shows none.
        val shown = { server.logs.count { it["type"] == "B0102" && it["ocode"] == 18.0 } }
        b.nestedScrollView.scrollTo(0, 100)
        until { shown() == 1 }
        b.nestedScrollView.scrollTo(0, 200)
        idle()
        // The second scroll is judged only after a mark log, sent later, has reached the server,
        // and the count must still be one.
        GlobalApi.sendLog(listOf(Pair("type", "mark")))
        until { server.logs.any { it["type"] == "mark" } }
        assertEquals(1, shown())
    }
}
