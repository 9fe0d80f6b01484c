/*
 * Keeps settings in one private preferences file behind one shared instance, fetching the file
 * from the application on each access; the put methods use apply, so a value is readable at once
 * and written to disk later.
 */
package location

import android.content.Context
import android.content.SharedPreferences
import com.valsazo.http.base.tool.lib_hlyj_base.BaseApplication

/**
 * The app's flags and choices (agreement, app_process, tab flags, selected city) in one
 * SharedPreferences file.
 */
class SpHelper private constructor() {

    val sharedPreferences: SharedPreferences
        get() = BaseApplication.getInstance().getSharedPreferences("sp_helper", Context.MODE_PRIVATE)

    fun putString(key: String, value: String?) = sharedPreferences.edit().putString(key, value).apply()

    fun getString(key: String, defValue: String?): String? = sharedPreferences.getString(key, defValue)

    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    /**
     * A key that was never written reads as false.
     */
    fun getBoolean(key: String): Boolean = sharedPreferences.getBoolean(key, false)

    /**
     * Nothing is saved until the caller applies or commits the returned editor.
     */
    fun putEditor(): SharedPreferences.Editor = sharedPreferences.edit()

    companion object {
        @JvmStatic
        val instance = SpHelper()
    }
}
