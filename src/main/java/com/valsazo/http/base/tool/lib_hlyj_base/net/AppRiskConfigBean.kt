package com.valsazo.http.base.tool.lib_hlyj_base.net

/** Risk config: package names of apps whose presence the app records. */
data class AppRiskConfigBean(val blackList: List<Dict>?, val whiteList: List<Dict>?) {
    data class Dict(val dictValue: String)
}
