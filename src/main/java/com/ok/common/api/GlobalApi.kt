/*
 * Every public call goes through service(), which builds the Retrofit service for the current
 * address, and enqueue(). enqueue turns a body with status 200 into onSuccess, and anything else
 * or a network error into onFailure, then calls onFinish in every case. The overloads that take a
 * lambda wrap it in dataCallback, which logs failures and passes on only non-null data. Those
 * overloads all unwrap, while getAppRiskConfig, getadswitch and getHoliday with a callback hand
 * over the whole BaseResult.
 */
package com.ok.common.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.valsazo.http.base.tool.lib_hlyj_base.bean.BaseResult
import com.valsazo.http.base.tool.lib_hlyj_base.bean.GetadswitchResultBean
import com.valsazo.http.base.tool.lib_hlyj_base.net.ApiCallback
import com.valsazo.http.base.tool.lib_hlyj_base.net.AppRiskConfigBean
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseAppConstans
import com.valsazo.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data
import com.valsazo.http.base.tool.lib_hlyj_base.weather.HolidayResultBean
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Hour
import com.valsazo.http.base.tool.lib_hlyj_base.weather.WeatherResultBean
import com.valsazo.http.base.tool.lib_hlyj_base.weather.WeatherResultBeanFor40Day
import location.SpHelper
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's client for its server (address: BaseAppConstans.SERVER_URL). Every answer is a
 * BaseResult; callbacks run on the main thread.
 */
object GlobalApi {

    /**
     * Keeps Kotlin from turning the body types' generic parameters into Java wildcards in the
     * signatures Retrofit reads.
     */
    @JvmSuppressWildcards
    private interface Service {
        @GET("api/risk/config")
        fun appRiskConfig(): Call<BaseResult<AppRiskConfigBean>>

        @GET("api/ad/switch")
        fun adSwitch(): Call<BaseResult<GetadswitchResultBean>>

        @POST("api/user/update")
        fun updateUserInfo(@Body info: Map<String, Any?>): Call<BaseResult<Any>>

        @POST("api/log")
        fun sendLog(@Body records: List<Map<String, Any?>>): Call<BaseResult<Any>>

        @GET("api/holiday")
        fun holiday(@Query("date") date: String): Call<BaseResult<HolidayResultBean>>

        @GET("api/weather/24h")
        fun weather24Hours(@Query("city") city: String): Call<BaseResult<WeatherResultBean>>

        @GET("api/weather/40d")
        fun weather40Days(@Query("city") city: String): Call<BaseResult<WeatherResultBeanFor40Day>>
    }

    private val mainThread = Handler(Looper.getMainLooper())
    /**
     * Starting at null, it makes the first call with an address set build the service; after that
     * it holds the address that service was built for.
     */
    private var baseUrl: String? = null
    private lateinit var service: Service

    /** Built again when the server address setting changes. */
    @Synchronized
    private fun service(): Service {
        // Read on every call, so a changed SERVER_URL takes effect at the next request, while
        // calls already queued stay on their old client.
        val url = BaseAppConstans.SERVER_URL
        if (url != baseUrl) {
            // One request at a time, so the server gets the logs in the order the app made them.
            val client = OkHttpClient.Builder().dispatcher(Dispatcher().apply { maxRequestsPerHost = 1 }).build()
            // callbackExecutor posts every Retrofit callback to the main looper, which is why
            // ApiCallback methods can touch views.
            service = Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { mainThread.post(it) }.build().create(Service::class.java)
            baseUrl = url
        }
        return service
    }

    /** Hands the whole BaseResult to [callback] when [unwrap] is false, else its data. */
    private fun <T> enqueue(call: Call<BaseResult<T>>, callback: ApiCallback, unwrap: Boolean = false) {
        call.enqueue(object : Callback<BaseResult<T>> {
            override fun onResponse(call: Call<BaseResult<T>>, response: Response<BaseResult<T>>) {
                // body() is null for a non-2xx HTTP answer, so a 404 ends in onFailure("HTTP
                // 404"), while a parsed body with another status gives its msg.
                val result = response.body()
                if (result != null && result.status == 200) {
                    // With unwrap, a BaseResult whose data is null reaches onSuccess as null.
                    callback.onSuccess(if (unwrap) result.data else result)
                } else {
                    callback.onFailure(result?.msg ?: "HTTP ${response.code()}")
                }
                callback.onFinish()
            }

            override fun onFailure(call: Call<BaseResult<T>>, t: Throwable) {
                callback.onFailure(t.message ?: t.toString())
                callback.onFinish()
            }
        })
    }

    /** Hands the data of a successful answer to [onData], logs a failure, then runs [onDone]. */
    private fun <T> dataCallback(name: String, onDone: () -> Any? = {}, onData: (T) -> Unit) = object : ApiCallback {
        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(o: Any?) {
            // A null value, as unwrap gives for missing data, skips onData, but onFinish still
            // runs onDone.
            if (o != null) onData(o as T)
        }

        override fun onFailure(errorMessage: String) {
            Log.e("GlobalApi", "$name: $errorMessage")
        }

        override fun onFinish() {
            onDone()
        }
    }

    fun getAppRiskConfig(callback: ApiCallback) = enqueue(service().appRiskConfig(), callback)

    fun getadswitch(callback: ApiCallback) = enqueue(service().adSwitch(), callback)

    /** Sends the device info, the installed risk apps and the start path; then runs [onDone]. */
    fun updateUserInfo(activity: Activity, onDone: () -> Any?) {
        val sp = BaseModuleSpUtils.getInstance()
        val info = mapOf(
            "hardwareinfo" to sp.getString("hardwareinfo"),
            "blackList" to sp.getStringList("blackList"),
            "whiteList" to sp.getStringList("whiteList"),
            "app_process" to SpHelper.instance.getString("app_process", ""),
            "package" to activity.packageName,
        )
        // onDone runs from onFinish, so it runs after a failure as well as after a success, and
        // the answer's data is ignored.
        enqueue(service().updateUserInfo(info), dataCallback<Any>("updateUserInfo", onDone) {})
    }

    /** Sends event records: a list of maps, or the key/value pairs of one record. */
    fun sendLog(list: List<Any?>) {
        // all is true for an empty list, so sendLog(emptyList()) sends one empty record; ["event"
        // to "show", "ocode" to 3] becomes the single record {event=show, ocode=3}.
        val records = if (list.all { it is Pair<*, *> }) {
            listOf(list.associate { (it as Pair<*, *>).first.toString() to it.second })
        } else {
            // Otherwise each element is read as a Map and becomes its own record, with its keys
            // turned into strings.
            list.map { map -> (map as Map<*, *>).entries.associate { it.key.toString() to it.value } }
        }
        enqueue(service().sendLog(records), dataCallback<Any>("sendLog") {})
    }

    /** [date] is yyyyMMdd. */
    fun getHoliday(date: String, callback: ApiCallback) = enqueue(service().holiday(date), callback)

    /**
     * onResult gets the HolidayResultBean only when the answer carries data, and failures are only
     * logged.
     */
    fun getHoliday(date: String, onResult: (HolidayResultBean) -> Unit) =
        enqueue(service().holiday(date), dataCallback("getHoliday", onData = onResult), unwrap = true)

    /** An empty [city] asks for the server's default city. */
    fun get24HoursWeather(city: String, callback: ApiCallback) =
        enqueue(service().weather24Hours(city), callback, unwrap = true)

    /**
     * A missing hours list reaches onResult as an empty list, so the caller sees it the same as an
     * answer with no hours.
     */
    fun get24HoursWeather(city: String, onResult: (List<Hour>) -> Unit) =
        get24HoursWeather(city, dataCallback<WeatherResultBean>("get24HoursWeather") { onResult(it.hours.orEmpty()) })

    fun get40DayWeather(city: String, callback: ApiCallback) =
        enqueue(service().weather40Days(city), callback, unwrap = true)

    /**
     * Works like the 24-hour overload: null data reaches onResult as an empty list.
     */
    fun get40DayWeather(city: String, onResult: (List<Data>) -> Unit) =
        get40DayWeather(city, dataCallback<WeatherResultBeanFor40Day>("get40DayWeather") { onResult(it.data.orEmpty()) })
}
