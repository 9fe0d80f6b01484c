package com.valsazo.http.base.tool.lib_hlyj_base.weather

/** Calendar facts of one day: solar and lunar date, day type, almanac. */
data class HolidayResultBean(
    val day: String?, val gongli: String?, val nongli: String?, val wuxing: String?, val yiji: String?,
    val weather: String?, val weekOfYear: String?, val typeDes: String?, val lunarCalendar: String?,
    val yearTips: String?, val chineseZodiac: String?, val constellation: String?, val avoid: String?,
    val suit: String?
)
