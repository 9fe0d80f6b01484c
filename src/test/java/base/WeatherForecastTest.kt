/*
 * Runs a cold start against the test server and checks that the weather tab loads different
 * forecasts for two cities and shows an error for an unknown city. The selected city is kept in
 * the select_city_name preference. The splash has to finish before its started intent can launch
 * MainActivity, and the tab found there is then reused for both cities. Both adapters are emptied
 * between cities, so each wait can only pass on a fresh load.
 */
package base

import com.soldemex.ssktqfwjc.ui.activity.MainActivity
import com.soldemex.ssktqfwjc.ui.activity.SplashActivity
import org.robolectric.Shadows.shadowOf
import com.ok.common.api.GlobalApi
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import com.bravanix.ad.mds.utils.AdCallbackHub
import location.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class WeatherForecastTest : ServerTest() {

    @Test
    fun theWeatherTabGetsEachCitysForecastAndAnErrorForAnUnknownCity() {
        SpHelper.instance.putString("select_city_name", "北京市")
        server.privacySwitch = "0"
        val cold = Robolectric.buildActivity(SplashActivity::class.java).setup()
        until { cold.get().isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(cold.get()).nextStartedActivity).setup()
        val tab = main.get().supportFragmentManager.fragments.filterIsInstance<TianqiFragment>().single()
        val days = mutableMapOf<String, List<String?>>()
        for (city in listOf("北京市", "广州市")) {
            if (city != "北京市") {
                SpHelper.instance.putString("select_city_name", city)
                // The loop depends on this pause and resume, after the preference write, to reload
                // the tab for the new city.
                main.pause().resume()
            }
            until { tab.hoursAdapter!!.items.size == 24 && tab.dayFor40Adapter!!.items.size == 10 }
            days[city] = tab.dayFor40Adapter!!.items.map { it.tem1 + it.wea }
            tab.hoursAdapter!!.submitList(emptyList())
            tab.dayFor40Adapter!!.submitList(emptyList())
        }
        assertNotEquals(days["北京市"], days["广州市"])

        // An unknown city's error reaches the tab through AdCallbackHub's weather kind.
        GlobalApi.get24HoursWeather("不存在", AdCallbackHub(tab.viewModel, 21))
        until { tab.viewModel.errorMessage.value != null }
        assertEquals("未找到城市: 不存在", tab.viewModel.errorMessage.value)
        assertEquals("获取当前天气失败", ShadowToast.getTextOfLatestToast())
    }
}

