package app.weather

import android.location.Geocoder
import android.location.Location
import android.util.Log
import android.view.View
import com.valsazo.http.base.tool.lib_hlyj_base.weather.HolidayResultBean
import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity
import com.soldemex.ssktqfwjc.ui.fragment.RiliFragment
import java.io.IOException
import java.util.Locale

/**
 * Handles a result for a screen, picked by [id]. 8: a location fix is looked up with the Geocoder
 * and shown on AddLocationActivity; any other id: a HolidayResultBean fills RiliFragment's labels.
 */
class ResultHandler(target: Any?, id: Int) : (Any?) -> Any? {
    @JvmField
    val id: Int = id

    @JvmField
    val target: Any? = target

    override fun invoke(arg: Any?): Any? {
        return when (id) {
            8 -> {
                val location = arg as Location?
                val activity = target as AddLocationActivity
                // A null location leaves the screen untouched, and the case still returns Unit.
                if (location != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    val geocoder = Geocoder(activity, Locale.getDefault())
                    // Resolves the position to a (city, district) pair; both are null when lookup fails.
                    val place = try {
                        val fromLocation = geocoder.getFromLocation(latitude, longitude, 1)
                        // A null or empty result is handled like a failed lookup.
                        if (fromLocation != null && fromLocation.isNotEmpty()) {
                            val address = fromLocation[0]
                            val locality = address.locality
                            // Uses subAdminArea when the address has no locality.
                            val cityName = locality ?: address.subAdminArea
                            val subLocality = address.subLocality
                            Pair(cityName, subLocality)
                        } else {
                            Pair<String?, String?>(null, null)
                        }
                    } catch (e: IOException) {
                        Log.e("Geocoder", "Failed to get address: " + e.message)
                        Pair<String?, String?>(null, null)
                    } catch (e: IllegalArgumentException) {
                        Log.e("Geocoder", "Invalid latitude/longitude: $latitude,$longitude")
                        Pair<String?, String?>(null, null)
                    }
                    val city = place.first
                    val district = place.second
                    Log.e("alex", "\u5f53\u524dCity: $city, \u5f53\u524dDistrict: $district")
                    // A failed lookup leaves the screen as it was, like a missing location.
                    if (city == null && district == null) return Unit
                    activity.city = city
                    activity.binding.tvPosition.text = city.orEmpty() + district.orEmpty()
                    activity.binding.headTitle.headCenterTitle.text = district
                    activity.binding.tvOpenlocation.visibility = View.INVISIBLE
                }
                Unit
            }
            else -> {
                val bean = arg as HolidayResultBean?
                val fragment = target as RiliFragment
                // Each access reads the binding non-null, so this throws if the view is gone.
                val typeDesView = fragment.binding.tvTypeDes
                // With a null bean, template-built texts show "null" and directly assigned fields
                // get null.
                val weekOfYear = bean?.weekOfYear
                val typeDes = bean?.typeDes
                typeDesView.text = "\u7b2c$weekOfYear\u5468  $typeDes"
                fragment.binding.tvLunarCalendar.text = bean?.lunarCalendar
                fragment.binding.tvYearTipsConstellation.text =
                    "${bean?.yearTips}\u5e74${bean?.chineseZodiac}\u5e74 ${bean?.constellation}"
                fragment.binding.tvAvoid.text = bean?.avoid
                fragment.binding.tvSuit.text = bean?.suit
                Unit
            }
        }
    }
}
