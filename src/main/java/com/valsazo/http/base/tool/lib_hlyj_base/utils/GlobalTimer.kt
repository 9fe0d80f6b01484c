package com.valsazo.http.base.tool.lib_hlyj_base.utils

import android.os.SystemClock

/**
 * Counts the time since the main screen started it or an ad last showed (reset); BaseApplication
 * reads it when the app comes back to the foreground.
 */
object GlobalTimer {
    private var startedAt = -1L

    val isRunning: Boolean get() = startedAt >= 0

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun reset() {
        if (isRunning) start()
    }

    fun stop() {
        startedAt = -1L
    }

    fun elapsed(): Long = if (isRunning) SystemClock.elapsedRealtime() - startedAt else 0L
}
