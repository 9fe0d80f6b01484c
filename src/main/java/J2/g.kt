package J2

import android.location.Geocoder
import android.location.Location
import android.util.Log
import android.view.View
import com.solvitec.mjtqssk.databinding.ActivityAddLocationBinding
import com.solvitec.mjtqssk.databinding.FragmentRiliBinding
import com.valsazo.http.base.tool.lib_hlyj_base.weather.HolidayResultBean
import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity
import com.soldemex.ssktqfwjc.ui.fragment.RiliFragment
import java.io.IOException
import java.util.Locale

class g(capture: Any?, id: Int) : (Any?) -> Any? {
    @JvmField
    val a: Int = id

    @JvmField
    val b: Any? = capture

    // [a] selects which of the merged function bodies runs; [b] is its captured value.
    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        return when (a) {
            8 -> {
                val location = arg as Location?
                val activity = b as AddLocationActivity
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
                    if (city == null && district == null) return unit
                    activity.city = city
                    (activity.requireBinding() as ActivityAddLocationBinding).tvPosition.text = city.orEmpty() + district.orEmpty()
                    (activity.requireBinding() as ActivityAddLocationBinding).headTitle.headCenterTitle.text = district
                    (activity.requireBinding() as ActivityAddLocationBinding).tvOpenlocation.visibility = View.INVISIBLE
                }
                unit
            }
            else -> {
                val bean = arg as HolidayResultBean?
                val fragment = b as RiliFragment
                // Each access forces _binding non-null, so this throws if the binding is null.
                val typeDesView = (fragment._binding!! as FragmentRiliBinding).tvTypeDes
                // With a null bean, template-built texts show "null" and directly assigned fields
                // get null.
                val weekOfYear = bean?.weekOfYear
                val typeDes = bean?.typeDes
                typeDesView.text = "\u7b2c$weekOfYear\u5468  $typeDes"
                (fragment._binding!! as FragmentRiliBinding).tvLunarCalendar.text = bean?.lunarCalendar
                (fragment._binding!! as FragmentRiliBinding).tvYearTipsConstellation.text =
                    "${bean?.yearTips}\u5e74${bean?.chineseZodiac}\u5e74 ${bean?.constellation}"
                (fragment._binding!! as FragmentRiliBinding).tvAvoid.text = bean?.avoid
                (fragment._binding!! as FragmentRiliBinding).tvSuit.text = bean?.suit
                unit
            }
        }
    }
}
