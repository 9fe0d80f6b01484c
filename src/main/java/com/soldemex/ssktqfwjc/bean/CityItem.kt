package com.soldemex.ssktqfwjc.bean

import org.litepal.crud.LitePalSupport

/**
 * Stored by LitePal. Nothing here makes name unique, so each save() of a new instance adds another
 * row.
 */
class CityItem(val name: String, val isLocationFailed: Boolean = false,val showLocationIcon: Boolean = false,val isAdd:Boolean =false):
    LitePalSupport(){

    /**
     * The form Java callers write for Kotlin's default-argument constructor: [mask] names the
     * arguments left at their defaults, and [marker] is always null.
     */
    constructor(name: String, isLocationFailed: Boolean, showLocationIcon: Boolean, isAdd: Boolean, mask: Int, marker: Any?) : this(
        name,
        if (mask and 2 != 0) false else isLocationFailed,
        if (mask and 4 != 0) false else showLocationIcon,
        if (mask and 8 != 0) false else isAdd
    )
}
