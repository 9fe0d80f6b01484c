package com.soldemex.ssktqfwjc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvoro.ewmxns.base.BaseViewModel
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Data
import com.valsazo.http.base.tool.lib_hlyj_base.weather.Hour
import com.valsazo.http.base.tool.lib_hlyj_base.weather.WeatherResultBean
import com.valsazo.http.base.tool.lib_hlyj_base.weather.WeatherResultBeanFor40Day

/** Weather of the selected city, for the weather tab. */
class AddLocationViewModel : BaseViewModel() {
    /** The next 24 hours. */
    val hours = MutableLiveData<List<Hour>>()

    /** The forecast days. */
    val days = MutableLiveData<List<Data>>()

    /** The city name. */
    val cityName = MutableLiveData<String>()

    val weatherResult = MutableLiveData<WeatherResultBean>()
    val fortyDayWeather = MutableLiveData<WeatherResultBeanFor40Day>()
    val errorMessage = MutableLiveData<String>()
}
