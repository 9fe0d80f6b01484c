/*
 * Serves as the forecast-row type of AllList40Adapter. onCreate wraps an inflated Item10dayBinding
 * in an ItemVH, and onBind writes the weekday, weather icon, temperature range, condition and date
 * through that binding. Position 0 is the first row of the whole mixed list and gets the fixed 今天
 * label. Every other row shows item.week.
 */
package com.soldemex.ssktqfwjc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvitec.mjtqssk.R
import com.solvitec.mjtqssk.databinding.Item10dayBinding
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener

class TenDayItemBinder : OnMultiItemAdapterListener<Data, AllList40Adapter.ItemVH> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AllList40Adapter.ItemVH =
        AllList40Adapter.ItemVH(Item10dayBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBind(holder: AllList40Adapter.ItemVH, position: Int, item: Data?) {
        fun String.toMinutes(): Int {
            val (h, m) = this.split(":").map(String::toInt)
            return h * 60 + m
        }
        // The clock is read on every bind, so the same row can switch icons when it is rebound
        // after 18:42.
        val timeStr = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        val nowMin = timeStr.toMinutes()
        val sunrise = "05:17".toMinutes()
        val sunset  = "18:42".toMinutes()
        // Day covers minutes 317..1122 inclusive. At 04:50 nowMin is 290, so a qing item shows
        // yueliang.
        val isDayTime = nowMin in sunrise..sunset

        val b = holder.binding
        if (position == 0) b.tvWeekday.setText("今天") else b.tvWeekday.setText(item?.week)

        when (item?.wea_img) {
            "qing" -> if (isDayTime) b.ivWeatherIcon.setImageResource(R.drawable.taiyang)
            else b.ivWeatherIcon.setImageResource(
                R.drawable.yueliang
            )
            "bingbao" -> b.ivWeatherIcon.setImageResource(R.drawable.bingbao)
            "yin" -> b.ivWeatherIcon.setImageResource(R.drawable.yin_vector_drawable)
            "xue" -> b.ivWeatherIcon.setImageResource(R.drawable.xue_vector_drawable)
            "lei" -> b.ivWeatherIcon.setImageResource(R.drawable.lei_vector_drawable)
            "yu" -> b.ivWeatherIcon.setImageResource(R.drawable.yu_vector_drawable)
            "wu" -> b.ivWeatherIcon.setImageResource(R.drawable.mai_vector_drawable)
            "shachen" -> b.ivWeatherIcon.setImageResource(R.drawable.fengsha)
            "yun" -> b.ivWeatherIcon.setImageResource(R.drawable.duoyun)
        }

        // The string template prints a null item's fields as null, giving null℃~null℃. With tem2
        // "3" and tem1 "12" it gives 3℃~12℃.
        b.tvTemperatureRange.setText("${item?.tem2}℃~${item?.tem1}℃")
        b.tvWeatherCondition.setText(item?.wea)
        b.tvDate.setText(item?.date)
    }
}
