package com.soldemex.ssktqfwjc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvoro.ewmxns.base.BaseViewModel
import com.valsazo.http.base.tool.lib_hlyj_base.weather.HolidayResultBean

/** The selected day's calendar data, for the calendar tab. */
class RiliViewModel : BaseViewModel() {
    val holidayResult = MutableLiveData<HolidayResultBean>()

    val errorMessage = MutableLiveData<String>()
}
