package listener

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.soldemex.ssktqfwjc.ui.activity.WeatherDetailActivity
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data

/** Item taps; id 13: the detail screen's day strip highlights the tapped day and shows it. */
class ItemClickListener(private val host: Any, private val id: Int) : BaseQuickAdapter.OnItemClickListener<Data> {
    override fun onClick(adapter: BaseQuickAdapter<Data, *>, view: View, position: Int) {
        when (id) {
            13 -> {
                val activity = host as WeatherDetailActivity
                activity.detailAdapter?.setpos(position)
                adapter.notifyDataSetChanged()
                activity.bindWeatherData(adapter.items[position])
            }
        }
    }
}
