package com.valsazo.http.base.tool.lib_hlyj_base.weather

/** One hour of the 24-hour forecast: "HH:00", condition code, temperature. */
data class Hour(val hours: String?, val wea: String?, val wea_img: String?, val tem: String?)
