package com.soldemex.ssktqfwjc.viewmodel

import com.belvoro.ewmxns.base.BaseViewModel

/** View model of the 40-day screen, which shows its extras only. */
class DayFor40ViewModel : BaseViewModel()
