package com.valsazo.http.base.tool.lib_hlyj_base.weather

/** Today's weather of a city with its next 24 hours. */
data class WeatherResultBean(
    val city: String?, val date: String?, val tem: String?, val tem1: String?, val tem2: String?,
    val wea: String?, val wea_img: String?, val win: String?, val win_speed: String?,
    val humidity: String?, val air: String?, val air_level: String?, val air_tips: String?,
    val sunrise: String?, val sunset: String?, val hours: List<Hour>?
)
