package com.valsazo.http.base.tool.lib_hlyj_base.bean

/** Ad and privacy switches; "0" off, "1" on. */
data class GetadswitchResultBean(val adSwitch: String?, val privacySwitch: String?, val natureAdSwitch: String?)
