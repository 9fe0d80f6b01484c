package com.valsazo.http.base.tool.lib_hlyj_base.weather

/** The 40-day forecast of a city, today first. */
data class WeatherResultBeanFor40Day(val city: String?, val data: List<Data>?)
