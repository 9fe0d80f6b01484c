package base

import com.ok.common.api.GlobalApi
import com.soldemex.ssktqfwjc.viewmodel.RiliViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

class HolidayTest : ServerTest() {

    @Test
    fun aSelectedDayGetsItsCalendarData() {
        val model = RiliViewModel()
        GlobalApi.getHoliday("20231001") { model.c.postValue(it) }
        until { model.holidayResult.value != null }
        val national = model.holidayResult.value!!
        assertEquals("农历八月十七", national.lunarCalendar)
        assertEquals("国庆节假期", national.typeDes)
        assertEquals("兔", national.chineseZodiac)

        GlobalApi.getHoliday("20230120") { model.c.postValue(it) }
        until { model.holidayResult.value != national }
        val eve = model.holidayResult.value!!
        assertEquals("农历腊月廿九", eve.lunarCalendar)
        assertEquals("虎", eve.chineseZodiac)
        assertEquals("工作日", eve.typeDes)
        assertEquals("距离春节还有2天", eve.day)
    }
}
