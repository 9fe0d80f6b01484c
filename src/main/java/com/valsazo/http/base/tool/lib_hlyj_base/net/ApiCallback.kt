package com.valsazo.http.base.tool.lib_hlyj_base.net

/** Answer of a GlobalApi request, on the main thread: onSuccess or onFailure, then onFinish. */
interface ApiCallback {
    fun onSuccess(o: Any?)

    fun onFailure(errorMessage: String)

    fun onFinish()
}
