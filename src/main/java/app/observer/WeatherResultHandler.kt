/*
 * Applies weather results to the weather fragment as a function of one untyped argument, with kind
 * choosing how obj is read. Kind 1 treats it as an error message. Kind 0 treats it as current
 * weather and fills the header texts, the hourly list and the background image. Any other kind
 * treats it as a 40-day forecast stored on the fragment. The casts are to nullable types, so a
 * null obj passes them, and each branch decides what null means.
 */
package app.observer

import android.util.Log
import android.widget.Toast
import com.solvitec.mjtqssk.R
import com.valsazo.http.base.tool.lib_hlyj_base.weather.WeatherResultBean
import com.valsazo.http.base.tool.lib_hlyj_base.weather.WeatherResultBeanFor40Day
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WeatherResultHandler(private val fragment: TianqiFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when(kind){
            1->{
                val errorMessage = obj as String?
                Log.e("devlog", "errorMessage:$errorMessage")
                Toast.makeText(fragment.context, "获取当前天气失败", Toast.LENGTH_SHORT).show()
            }
            0->{
                val weatherData  = obj as WeatherResultBean?
                fragment.binding.tvCity.text = weatherData?.city
                // String templates print absent fields as "null", so a missing tem shows "null℃".
                fragment.binding.tvTemperature.text = "${weatherData?.tem}℃"
                fragment.binding.tvAirQuality.text = "空气${weatherData?.air_level}${weatherData?.air}"
                fragment.binding.tvWeatherCondition.text = "${weatherData?.wea} 最高${weatherData?.tem1} 最低${weatherData?.tem2}℃"
                fragment.binding.tvWindUv.text = "${weatherData?.win}${weatherData?.win_speed} ${weatherData?.air_tips}"
                // Hourly data is submitted only when the list is non-empty; an empty list leaves
                // the previous hours in the adapter. The !! here, and on sunrise and sunset below,
                // requires weatherData and those fields to be present.
                if (weatherData?.hours!!.isNotEmpty()){
                    fragment.hoursAdapter?.submitList(weatherData.hours)
                }
                val wea_img = weatherData?.wea_img
                val currentTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
                    val sunriseTime = weatherData?.sunrise!!
                    val sunsetTime = weatherData.sunset!!
                    val currentMinutes = TianqiFragment.parseTimeToMinutes(currentTime)
                    val sunriseMinutes = TianqiFragment.parseTimeToMinutes(sunriseTime)
                    val sunsetMinutes = TianqiFragment.parseTimeToMinutes(sunsetTime)
                    // Day means the current minute count lies in the inclusive range from sunrise
                    // to sunset. If those parse to 370 and 1110, a current 1110 still counts as
                    // day. If sunset parsed lower than sunrise, the range would be empty and every
                    // time would be night.
                    val isDay: Boolean =
                        currentMinutes in sunriseMinutes..sunsetMinutes
                // Only "qing" depends on isDay; a value matched by no branch leaves the background
                // image as it was.
                when (wea_img) {
                    "yu" -> {
                        fragment.binding.ivBg.setImageResource(R.mipmap.yu)
                    }

                    "yun" -> {
                        fragment.binding.ivBg.setImageResource(R.mipmap.yuntian)
                    }

                    "qing" -> {
                        if (isDay){
                            fragment.binding.ivBg.setImageResource(R.mipmap.qingtian_day)
                        }else{
                            fragment.binding.ivBg.setImageResource(R.mipmap.qingtian_moon)
                        }
                    }

                    "shachen" -> {
                        fragment.binding.ivBg.setImageResource(R.mipmap.feisha)
                    }

                    "wu" -> {
                        fragment.binding.ivBg.setImageResource(R.mipmap.wumai)
                    }

                    "bingbao" -> {
                        fragment.binding.ivBg.setImageResource(R.mipmap.bingbao)
                    }

                    "lei" -> {
                        fragment.binding.ivBg.setImageResource(R.mipmap.leiyu)
                    }

                    "xue" -> {
                        fragment.binding.ivBg.setImageResource(R.mipmap.bingbao)
                    }

                    "yin" -> {
                        fragment.binding.ivBg.setImageResource(R.mipmap.yin)
                    }
                }
            }
            else->{
                val weatherData = obj as WeatherResultBeanFor40Day?
                if (weatherData != null) {
                    // A null data list ends the call without touching the fragment.
                    val days = weatherData.data ?: return
                    fragment.forecast40Days = days
                    // The fragment keeps all days, but the adapter shows at most ten: a 40-day
                    // list gives 10 rows, and a 6-day list gives 6.
                    val firstTenDays = days.take(10)
                    fragment.dayFor40Adapter?.submitList(firstTenDays)
                }
            }
        }

    }
}
