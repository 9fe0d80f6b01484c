package com.valsazo.http.base.tool.lib_hlyj_base.utils

import android.content.Context
import android.content.pm.PackageManager

/** Which of the risk config's package names are installed on this device. */
class DeviceModeUtil private constructor() {

    /** The first installed package of [packages], as a list of one, or an empty list. */
    fun getFirstInstalledApp(context: Context, packages: List<String?>): List<String> =
        listOfNotNull(packages.firstOrNull { isInstalled(context, it) })

    /** Every installed package of [packages]. */
    fun checkAppsInstalled(context: Context, packages: List<String?>): List<String> =
        packages.filter { isInstalled(context, it) }.filterNotNull()

    private fun isInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        private val instance = DeviceModeUtil()

        @JvmStatic
        fun getInstance(): DeviceModeUtil = instance
    }
}
