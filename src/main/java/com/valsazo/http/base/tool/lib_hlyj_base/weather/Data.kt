/*
 * One forecast day that crosses a Parcel as a single string array of its 29 text fields, followed
 * by an int for isAd. createFromParcel rebuilds the day by reading those indices in the same
 * order, so the field order in strings() and the constructor call must match.
 */
package com.valsazo.http.base.tool.lib_hlyj_base.weather

import android.os.Parcel
import android.os.Parcelable

/** One day of the forecast; [isAd] marks an ad row of the 40-day list. */
data class Data(
    val day: String?, val date: String?, val week: String?, val tem: String?, val tem1: String?,
    val tem2: String?, val wea_img: String?, val wea: String?, val wea_day: String?,
    val wea_day_img: String?, val wea_night: String?, val wea_night_img: String?,
    val humidity: String?, val visibility: String?, val pressure: String?, val win: String?,
    val win_speed: String?, val win_meter: String?, val sunrise: String?, val sunset: String?,
    val air: String?, val air_level: String?, val air_tips: String?, val uv_index: String?,
    val uv_level: String?, val rain_pcpn: String?, val lunar: String?, val jieqi: String?,
    val update_time: String?, val isAd: Boolean
) : Parcelable {

    /**
     * Order here defines the parcel layout: index 0 is day and index 28 is update_time, and
     * createFromParcel's s[0]..s[28] rely on it, so a new field needs an entry in both places.
     */
    private fun strings() = arrayOf(
        day, date, week, tem, tem1, tem2, wea_img, wea, wea_day, wea_day_img, wea_night, wea_night_img,
        humidity, visibility, pressure, win, win_speed, win_meter, sunrise, sunset, air, air_level,
        air_tips, uv_index, uv_level, rain_pcpn, lunar, jieqi, update_time
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(strings())
        // Written after the array, so the reader takes createStringArray first and readInt second;
        // 1 means ad row, 0 means forecast day.
        dest.writeInt(if (isAd) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(source: Parcel): Data {
            // The non-null assertion throws when the parcel holds a null array where the strings
            // are expected.
            val s = source.createStringArray()!!
            return Data(
                s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14],
                s[15], s[16], s[17], s[18], s[19], s[20], s[21], s[22], s[23], s[24], s[25], s[26], s[27],
                s[28], source.readInt() == 1
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Data>(size)
    }
}
