/*
 * Reads server.properties and cities.csv once, when the server is built, then registers each route
 * and starts listening in init, so url is ready as soon as the constructor returns, and a port of
 * 0 takes any free port. Each route answers HTTP 200 with a JSON body of status, msg and data, and
 * a failure shows only in that body's status. Both weather routes build on Day, whose draws are
 * seeded by the city name and the date, so one city on one date always gets the same high, low,
 * sky, wind and air. The ad switches and the risk lists can be changed while the server runs, and
 * logs and userUpdates keep each request body in the order it arrived.
 */
package server

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nlf.calendar.Solar
import com.nlf.calendar.util.HolidayUtil
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Properties
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.tan

/**
 * Stands in for the app's server, the one GlobalApi calls, on 127.0.0.1. It computes weather for
 * the cities of cities.csv from their climate data (an unknown city gets an error), holiday and
 * lunar data through cn.6tail lunar, answers the ad switches and risk lists of server.properties
 * (a test may change them), and keeps the logs and user updates it receives for reading back.
 */
class AppServer(port: Int = 0, dir: File = File(System.getProperty("server.dir", "stubs/server"))) {
    private val settings = Properties().apply { File(dir, "server.properties").reader().use(::load) }
    var adSwitch: String = settings.getProperty("adSwitch")
    var privacySwitch: String = settings.getProperty("privacySwitch")
    var natureAdSwitch: String = settings.getProperty("natureAdSwitch")
    val blackList = CopyOnWriteArrayList(settings.getProperty("blackList").split(','))
    val whiteList = CopyOnWriteArrayList(settings.getProperty("whiteList").split(','))
    val logs = CopyOnWriteArrayList<Map<String, Any?>>()
    val userUpdates = CopyOnWriteArrayList<Map<String, Any?>>()

    private class City(row: List<String>) {
        val name = row[0]
        val v = row.drop(1).map(String::toDouble)
    }

    private val cities = File(dir, "cities.csv").readLines().filter { !it.startsWith("#") }.drop(1)
        .map { City(it.split(',')) }
    private val gson = Gson()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url get() = "http://127.0.0.1:${http.address.port}/"

    init {
        route("/api/risk/config") {
            ok(mapOf("blackList" to blackList.map { mapOf("dictValue" to it) }, "whiteList" to whiteList.map { mapOf("dictValue" to it) }))
        }
        route("/api/ad/switch") {
            ok(mapOf("adSwitch" to adSwitch, "privacySwitch" to privacySwitch, "natureAdSwitch" to natureAdSwitch))
        }
        route("/api/user/update") { body -> userUpdates.add(gson.fromJson(body, MAP)); ok(null) }
        route("/api/log") { body -> logs.addAll(gson.fromJson<List<Map<String, Any?>>>(body, LIST)); ok(null) }
        route("/api/holiday") { _, q ->
            val date = runCatching { LocalDate.parse(q["date"], DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull()
            if (date == null) fail(400, "日期格式错误: ${q["date"]}") else ok(holiday(date))
        }
        route("/api/weather/24h") { _, q -> city(q) { ok(today(it)) } }
        route("/api/weather/40d") { _, q ->
            city(q) { c -> ok(mapOf("city" to c.name, "data" to (0L until 40).map { day(c, LocalDate.now().plusDays(it)) })) }
        }
        http.start()
    }

    fun stop() = http.stop(0)

    private fun route(path: String, handler: (String) -> Map<String, Any?>) = route(path) { body, _ -> handler(body) }

    private fun route(path: String, handler: (String, Map<String, String>) -> Map<String, Any?>) {
        http.createContext(path) { ex: HttpExchange ->
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val answer = gson.toJson(handler(ex.requestBody.reader().readText(), query)).toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(200, answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
    }

    private fun ok(data: Any?) = mapOf("status" to 200, "msg" to "ok", "data" to data)

    private fun fail(status: Int, msg: String) = mapOf("status" to status, "msg" to msg)

    /** An empty name is the caller's own city: the first of the data file. */
    private fun city(q: Map<String, String>, answer: (City) -> Map<String, Any?>): Map<String, Any?> {
        val name = q["city"].orEmpty()
        val city = if (name.isEmpty()) cities.first() else cities.firstOrNull { it.name == name }
        return if (city == null) fail(404, "未找到城市: $name") else answer(city)
    }

    /** One day of a city: the climate normals of the season, varied by a draw seeded by city and date. */
    private inner class Day(val city: City, val date: LocalDate) {
        private val rnd = Random(city.name.hashCode() * 31L + date.toEpochDay())
        private val season = (1 - cos(2 * PI * (date.dayOfYear - 15) / 365.0)) / 2
        private fun normal(jan: Int, jul: Int) = city.v[jan] + (city.v[jul] - city.v[jan]) * season
        private val shift = rnd.nextGaussian() * 2.5
        val high = (normal(2, 4) + shift).roundToInt()
        val low = (normal(3, 5) + shift).roundToInt()
        private val wet = normal(6, 7)
        private val draw = rnd.nextDouble() * 100
        val aqi = (city.v[8] * (0.6 + rnd.nextDouble() * 0.8)).roundToInt()
        val code = when {
            draw < wet -> if (low <= 0) "xue" else if (high >= 28 && draw < wet / 3) "lei" else "yu"
            aqi > 150 -> "wu"
            draw < wet + 20 -> "yun"
            draw < wet + 30 -> "yin"
            else -> "qing"
        }
        val wind = WINDS[rnd.nextInt(WINDS.size)]
        val windLevel = 1 + rnd.nextInt(4)
        val humidity = (35 + wet / 2 + if (code in setOf("yu", "lei", "xue")) 25 else 0).roundToInt().coerceAtMost(98)
        val airLevel = AIR.first { aqi <= it.first }

        /** Sunrise and sunset in China Standard Time (UTC+8) from latitude, longitude and date. */
        fun sun(rise: Boolean): String {
            val decl = 23.44 * PI / 180 * sin(2 * PI * (284 + date.dayOfYear) / 365.0)
            val h = acos((-tan(city.v[0] * PI / 180) * tan(decl)).coerceIn(-1.0, 1.0)) * 180 / PI / 15
            val noon = 12 - (city.v[1] - 120) / 15
            val minutes = ((if (rise) noon - h else noon + h) * 60).roundToInt()
            return "%02d:%02d".format(minutes / 60, minutes % 60)
        }

        fun hourTem(hour: Int) = (low + (high - low) * (1 + cos(2 * PI * (hour - 14) / 24)) / 2).roundToInt()
    }

    private fun today(city: City): Map<String, Any?> {
        val d = Day(city, LocalDate.now())
        val now = LocalTime.now().hour
        val hours = (0 until 24).map { i ->
            val h = (now + i) % 24
            val day = if (now + i < 24) d else Day(city, d.date.plusDays(1))
            mapOf("hours" to "%02d:00".format(h), "wea" to NAMES[day.code], "wea_img" to day.code, "tem" to "${day.hourTem(h)}")
        }
        return mapOf(
            "city" to city.name, "date" to d.date.toString(), "tem" to "${d.hourTem(now)}", "tem1" to "${d.high}",
            "tem2" to "${d.low}", "wea" to NAMES[d.code], "wea_img" to d.code, "win" to d.wind, "win_speed" to "${d.windLevel}级",
            "humidity" to "${d.humidity}%", "air" to "${d.aqi}", "air_level" to d.airLevel.second,
            "air_tips" to d.airLevel.third, "sunrise" to d.sun(true), "sunset" to d.sun(false), "hours" to hours
        )
    }

    private fun day(city: City, date: LocalDate): Map<String, Any?> {
        val d = Day(city, date)
        val lunar = Solar.fromYmd(date.year, date.monthValue, date.dayOfMonth).lunar
        val night = if (d.code == "qing" || d.code == "yun") d.code else "yin"
        val uv = if (d.code == "qing") 7 else 3
        return mapOf(
            "day" to "${date.dayOfMonth}日", "date" to date.toString(), "week" to "星期" + WEEK[date.dayOfWeek.value % 7],
            "tem" to "${(d.high + d.low) / 2}", "tem1" to "${d.high}", "tem2" to "${d.low}", "wea_img" to d.code,
            "wea" to NAMES[d.code], "wea_day" to NAMES[d.code], "wea_day_img" to d.code, "wea_night" to NAMES[night],
            "wea_night_img" to night, "humidity" to "${d.humidity}%", "visibility" to "${if (d.code == "qing") 20 else 8}km",
            "pressure" to "${1013 - (d.high - 15) / 2}", "win" to d.wind, "win_speed" to "${d.windLevel}级",
            "win_meter" to "${d.windLevel * 5}km/h", "sunrise" to d.sun(true), "sunset" to d.sun(false),
            "air" to "${d.aqi}", "air_level" to d.airLevel.second, "air_tips" to d.airLevel.third, "uv_index" to "$uv",
            "uv_level" to if (uv > 5) "强" else "弱", "rain_pcpn" to if (d.code == "yu" || d.code == "lei") "${d.humidity / 10}" else "0",
            "lunar" to lunar.monthInChinese + "月" + lunar.dayInChinese, "jieqi" to lunar.jieQi,
            "update_time" to LocalDate.now().toString(), "isAd" to false
        )
    }

    private fun holiday(date: LocalDate): Map<String, Any?> {
        val solar = Solar.fromYmd(date.year, date.monthValue, date.dayOfMonth)
        val lunar = solar.lunar
        val off = HolidayUtil.getHoliday(date.year, date.monthValue, date.dayOfMonth)
        val next = HolidayUtil.getHolidays(date.year).plus(HolidayUtil.getHolidays(date.year + 1))
            .firstOrNull { !it.isWork && it.day > date.toString() && it.day == it.target }
        val typeDes = when {
            off != null && !off.isWork -> off.name + "假期"
            off != null -> off.name + "调休上班"
            date.dayOfWeek.value >= 6 -> "周末"
            else -> "工作日"
        }
        val yi = lunar.dayYi.joinToString(" ")
        val ji = lunar.dayJi.joinToString(" ")
        return mapOf(
            "day" to if (next == null) "" else "距离${next.name}还有${ChronoUnit.DAYS.between(date, LocalDate.parse(next.day))}天",
            "gongli" to "${date.year}年${date.monthValue}月${date.dayOfMonth}日 星期${solar.weekInChinese}",
            "nongli" to "${lunar.yearInGanZhi}年${lunar.monthInChinese}月${lunar.dayInChinese}",
            "wuxing" to "${lunar.dayInGanZhi}日 ${lunar.dayNaYin}", "yiji" to "宜 $yi 忌 $ji",
            "weather" to "${lunar.prevJieQi.name} ${lunar.wuHou}", "weekOfYear" to "${date.get(WeekFields.ISO.weekOfWeekBasedYear())}",
            "typeDes" to typeDes, "lunarCalendar" to "农历${lunar.monthInChinese}月${lunar.dayInChinese}",
            "yearTips" to lunar.yearInGanZhi, "chineseZodiac" to lunar.yearShengXiao, "constellation" to solar.xingZuo + "座",
            "avoid" to ji, "suit" to yi
        )
    }

    companion object {
        private val MAP = object : TypeToken<Map<String, Any?>>() {}.type
        private val LIST = object : TypeToken<List<Map<String, Any?>>>() {}.type
        private val NAMES = mapOf("qing" to "晴", "yun" to "多云", "yin" to "阴", "yu" to "小雨", "lei" to "雷阵雨", "xue" to "雪", "wu" to "雾霾")
        private val WEEK = listOf("日", "一", "二", "三", "四", "五", "六")
        private val WINDS = listOf("北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风")
        private val AIR = listOf(
            Triple(50, "优", "空气很好，适合户外活动"), Triple(100, "良", "空气尚可，敏感人群减少户外活动"),
            Triple(150, "轻度污染", "儿童老人减少户外活动"), Triple(200, "中度污染", "减少户外活动"),
            Triple(Int.MAX_VALUE, "重度污染", "避免户外活动")
        )

        /** Runs the server on the settings' port until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val dir = File(System.getProperty("server.dir", "stubs/server"))
            val port = Properties().apply { File(dir, "server.properties").reader().use(::load) }.getProperty("port").toInt()
            println("server on " + AppServer(port, dir).url)
        }
    }
}
