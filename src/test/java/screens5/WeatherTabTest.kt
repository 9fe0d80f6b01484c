package screens5

import android.os.Looper
import android.view.View
import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity
import com.soldemex.ssktqfwjc.ui.activity.DayFor40Activity
import com.soldemex.ssktqfwjc.ui.activity.WeatherDetailActivity
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import com.solvitec.mjtqssk.R
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data
import java.util.concurrent.TimeUnit
import location.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WeatherTabTest : ScreenTest() {

    @Test
    fun theTabShowsItsCityWeatherAndOpensTheCityDetailAnd40DayScreens() {
        startMain("0")
        val tab = tab(R.id.tab_tianqi, TianqiFragment::class.java)
        val b = tab.binding
        until { text(b.tvCity) == "北京" && b.recy10day.adapter!!.itemCount == 10 }
        assertTrue(text(b.tvTemperature).endsWith("℃"))
        assertTrue(text(b.tvAirQuality).startsWith("空气"))
        assertEquals(24, b.recyHourly.adapter!!.itemCount)
        until { b.recyHourly.findViewHolderForAdapterPosition(0) != null }
        assertEquals("现在", text(b.recyHourly.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_time)))

        b.tvCity.performClick()
        opened(main.get(), AddLocationActivity::class.java)
        SpHelper.instance.putString("select_city_name", "广州市")
        backToMain()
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

        SpHelper.instance.putString("select_city_name", "南京市")
        backToMain()
        until { ShadowToast.getTextOfLatestToast() == "获取当前天气失败" }
        assertEquals("广州", text(b.tvCity))
    }

    @Test
    fun withAdsTheDetailsFollowTheRewardAdAndTheBottomShowsAtMostOneInterstitialInTwoMinutes() {
        startMain("1")
        val tab = tab(R.id.tab_tianqi, TianqiFragment::class.java)
        val b = tab.binding
        until { b.recy10day.adapter!!.itemCount == 10 }
        b.btnViewDetails.performClick()
        opened(main.get(), WeatherDetailActivity::class.java)
        assertEquals(16.0, logs("B0102", placement = "YOUR_REWARD_VIDEO_CODE_ID").single()["ocode"])

        val shown = { server.logs.count { it["type"] == "B0102" && it["ocode"] == 2.0 } }
        val before = shown()
        val scroll = b.nestedScrollView
        val toBottom = {
            scroll.scrollTo(0, 0)
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            idle()
        }
        // Two minutes after the start the bottom shows one; within the next two minutes no other.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.MINUTES)
        toBottom()
        until { shown() == before + 1 }
        toBottom()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES)
        toBottom()
        assertEquals(before + 1, shown())
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS)
        toBottom()
        until { shown() == before + 2 }
    }
}
