package com.soldemex.ssktqfwjc.ui.activity

/** The city screen the weather tab names: AddLocationActivity. */
typealias AllCityActivity = AddLocationActivity
