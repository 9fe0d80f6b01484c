/*
 * One shared instance reads and writes the "base_module" SharedPreferences file. Lists are stored
 * as JSON text under a single string key.
 */
package com.valsazo.http.base.tool.lib_hlyj_base.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valsazo.http.base.tool.lib_hlyj_base.BaseApplication

/** The base module's stored values (switches, ocode, risk lists, hardware info). */
class BaseModuleSpUtils private constructor() {
    /**
     * Resolved on every access through BaseApplication.getInstance(), so it works only after the
     * application's onCreate has set the instance.
     */
    private val sp get() = BaseApplication.getInstance().getSharedPreferences("base_module", Context.MODE_PRIVATE)

    fun getString(key: String): String? = sp.getString(key, null)

    /**
     * apply writes to disk asynchronously; later reads still see the new value at once.
     */
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun getInt(key: String, defValue: Int): Int = sp.getInt(key, defValue)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun putStringList(key: String, value: List<String>) = putString(key, Gson().toJson(value))

    /**
     * A missing key yields an empty list instead of null.
     */
    fun getStringList(key: String): List<String> =
        getString(key)?.let { Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) } ?: emptyList()

    companion object {
        private val shared = BaseModuleSpUtils()

        @JvmStatic
        fun getInstance(): BaseModuleSpUtils = shared
    }
}
