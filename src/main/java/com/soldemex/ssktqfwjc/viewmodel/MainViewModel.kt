package com.soldemex.ssktqfwjc.viewmodel

import com.belvoro.ewmxns.base.BaseViewModel

/** View model of the splash and main screens, which keep no data in it. */
class MainViewModel : BaseViewModel()
