package base

import com.ok.common.api.GlobalApi
import com.soldemex.ssktqfwjc.viewmodel.AddLocationViewModel
import com.valsazo.http.base.tool.lib_hlyj_base.net.ApiCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WeatherForecastTest : ServerTest() {

    @Test
    fun twoCitiesGetTheirForecastAndAnUnknownCityAnError() {
        val hours = mutableMapOf<String, Int>()
        val days = mutableMapOf<String, List<String?>>()
        for (city in listOf("北京", "广州")) {
            val model = AddLocationViewModel()
            GlobalApi.get24HoursWeather(city) { model.c.postValue(it) }
            GlobalApi.get40DayWeather(city) { model.e.postValue(it) }
            until { model.c.value != null && model.e.value != null }
            hours[city] = model.c.value!!.size
            days[city] = model.e.value!!.map { it.tem1 }
            assertEquals(40, model.e.value!!.size)
        }
        assertEquals(24, hours["北京"])
        assertNotEquals(days["北京"], days["广州"])

        val model = AddLocationViewModel()
        GlobalApi.get24HoursWeather("不存在", object : ApiCallback {
            override fun onSuccess(o: Any?) = model.weatherResult.postValue(null)
            override fun onFailure(errorMessage: String) = model.errorMessage.postValue(errorMessage)
            override fun onFinish() {}
        })
        until { model.errorMessage.value != null }
        assertEquals("未找到城市: 不存在", model.errorMessage.value)
        assertNull(model.weatherResult.value)
    }
}
