/*
 * Binds one day of forecast Data to the item_10day layout in a single-type list. Each bind sets
 * the weekday text, picks the weather icon from wea_img, and fills the temperature range,
 * condition and date texts. The first position gets the fixed 今天 label, and later positions get
 * item.week. For wea_img "qing" the icon depends on whether the current clock time falls between
 * the fixed times 05:17 and 18:42. That time is read at bind time, not taken from the item.
 */
package com.soldemex.ssktqfwjc.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.solvitec.mjtqssk.R
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DayFor40Adapter : BaseQuickAdapter<Data, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Data?) {
        val fmt = SimpleDateFormat("HH:mm", Locale.getDefault())
        val timeStr = fmt.format(Date())       // current "HH:mm"

        // Turns an HH:mm string into minutes since midnight, so 18:42 gives 18*60+42 = 1122. It
        // throws if the text has no colon or a part is not an integer.
        fun String.toMinutes(): Int {
            val (h, m) = this.split(":").map(String::toInt)
            return h * 60 + m
        }

        val nowMin = timeStr.toMinutes()
        val sunrise = "05:17".toMinutes()
        val sunset = "18:42".toMinutes()
        // The range 317..1122 is inclusive, so 05:17 and 18:42 count as day. At 19:00 nowMin is
        // 1140, so a qing row shows yueliang.
        val isDayTime = nowMin in sunrise..sunset
        if (position == 0) {
            holder.setText(R.id.tvWeekday,"今天")
        }else{
            holder.setText(R.id.tvWeekday,item?.week)
        }
        // A null or unlisted wea_img clears the icon, so a recycled holder shows no other row's image.
        when(item?.wea_img){
            "qing" -> {
                if (isDayTime) {
                    holder.setImageResource(R.id.ivWeatherIcon,R.drawable.taiyang)
                }else{
                    holder.setImageResource(R.id.ivWeatherIcon,R.drawable.yueliang)
                }
            }
            "bingbao" -> holder.setImageResource(R.id.ivWeatherIcon,R.drawable.bingbao)
            "yin" -> holder.setImageResource(R.id.ivWeatherIcon,R.drawable.yin_vector_drawable)
            "xue" -> holder.setImageResource(R.id.ivWeatherIcon,R.drawable.xue_vector_drawable)
            "lei" -> holder.setImageResource(R.id.ivWeatherIcon,R.drawable.lei_vector_drawable)
            "yu" -> holder.setImageResource(R.id.ivWeatherIcon,R.drawable.yu_vector_drawable)
            "wu" -> holder.setImageResource(R.id.ivWeatherIcon,R.drawable.mai_vector_drawable)
            "shachen" -> holder.setImageResource(R.id.ivWeatherIcon,R.drawable.fengsha)
            "yun" -> holder.setImageResource(R.id.ivWeatherIcon,R.drawable.duoyun)
            else -> holder.setImageDrawable(R.id.ivWeatherIcon, null)
        }
        // With tem2 "3" and tem1 "12" this shows 3℃~12℃. A null item gives null℃~null℃, because
        // concatenating a nullable string writes null.
        holder.setText(R.id.tvTemperatureRange,item?.tem2+"℃"+"~"+item?.tem1+"℃")
        holder.setText(R.id.tvWeatherCondition,item?.wea)
        holder.setText(R.id.tvDate,item?.date)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Every view type inflates the same item_10day layout.
        return QuickViewHolder(R.layout.item_10day, parent)
    }
}
