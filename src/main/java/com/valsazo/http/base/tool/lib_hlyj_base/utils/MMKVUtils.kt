package com.valsazo.http.base.tool.lib_hlyj_base.utils

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** Objects kept as JSON in the default MMKV store. */
object MMKVUtils {
    private val gson = Gson()

    @JvmStatic
    fun saveObject(key: String, value: Any?) {
        MMKV.defaultMMKV().encode(key, gson.toJson(value))
    }

    @JvmStatic
    fun <T> getObject(key: String, type: Class<T>): T? =
        MMKV.defaultMMKV().decodeString(key)?.let { gson.fromJson(it, type) }
}
