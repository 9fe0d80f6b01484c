package com.valsazo.http.base.tool.lib_hlyj_base.utils

object BaseAppConstans {
    /** Debug mode of the ad SDK. */
    const val DEBUG = false

    /**
     * The app server's address: the system property `app.server.url`, which tests and the start
     * set to the stand-in server, or the local default.
     */
    val SERVER_URL: String get() = System.getProperty("app.server.url", "http://localhost:8731/")

    /** Time (ms) since the last ad or the main screen's start before a return shows the hot splash. */
    const val HOT_SPLASH_INTERVAL = 30_000L
}
