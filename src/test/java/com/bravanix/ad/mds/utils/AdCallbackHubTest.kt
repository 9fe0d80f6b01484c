/*
 * Calls GlobalApi directly, with no screen, and checks that each answer wrapped in an
 * AdCallbackHub reaches the view model it holds: a weather answer goes to weatherResult, an
 * unknown city's error to errorMessage, and a holiday answer to holidayResult.
 */
package com.bravanix.ad.mds.utils

import base.ServerTest
import com.ok.common.api.GlobalApi
import com.soldemex.ssktqfwjc.viewmodel.AddLocationViewModel
import com.soldemex.ssktqfwjc.viewmodel.RiliViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

class AdCallbackHubTest : ServerTest() {

    @Test
    fun weatherAndHolidayAnswersReachTheirViewModels() {
        val location = AddLocationViewModel()
        GlobalApi.get24HoursWeather("广州", AdCallbackHub(location, 21))
        until { location.weatherResult.value != null }
        assertEquals("广州", location.weatherResult.value!!.city)
        GlobalApi.get24HoursWeather("不存在", AdCallbackHub(location, 21))
        // errorMessage is a separate field, so the earlier weatherResult cannot satisfy this wait.
        until { location.errorMessage.value != null }
        assertEquals("未找到城市: 不存在", location.errorMessage.value)

        val calendar = RiliViewModel()
        GlobalApi.getHoliday("20231001", AdCallbackHub(calendar, 22))
        until { calendar.holidayResult.value != null }
        assertEquals("国庆节假期", calendar.holidayResult.value!!.typeDes)
    }
}
