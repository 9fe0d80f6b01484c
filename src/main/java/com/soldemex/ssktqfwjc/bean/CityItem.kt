package com.soldemex.ssktqfwjc.bean

import org.litepal.crud.LitePalSupport

/**
 * Stored by LitePal. Nothing here makes name unique, so each save() of a new instance adds another
 * row.
 */
class CityItem(val name: String, val isLocationFailed: Boolean = false,val showLocationIcon: Boolean = false,val isAdd:Boolean =false):
    LitePalSupport(){

}
