package J2

import N2.j0
import N2.v0_2
import N2.w0_2
import Z1.x_2
import a2.A_2
import android.location.Geocoder
import android.location.Location
import android.util.Log
import android.view.View
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.internal.NavGraphImpl
import com.solvitec.mjtqssk.databinding.ActivityAddLocationBinding
import com.solvitec.mjtqssk.databinding.FragmentRiliBinding
import com.valsazo.http.base.tool.lib_hlyj_base.weather.HolidayResultBean
import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity
import com.soldemex.ssktqfwjc.ui.fragment.RiliFragment
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.F_2

class g(capture: Any?, id: Int) : m2.c<Any?, Any?> {
    @JvmField
    val a: Int = id

    @JvmField
    val b: Any? = capture

    // [a] selects which of the merged function bodies runs; [b] is its captured value.
    override fun invoke(arg: Any?): Any? {
        // Builder cases assign A_2.a as annotations and return x_2.a.
        val emptyList = A_2.a
        val unit = x_2.a
        return when (a) {
            0 -> {
                val builder = arg as L2.a_2
                L2.a_2.a(builder, "type", v0_2.b)
                // The value element's name embeds the base class name taken from h.a.
                L2.a_2.a(
                    builder, "value",
                    K0.a_2.f(
                        "kotlinx.serialization.Polymorphic<" + ((b as h).a as kotlin.jvm.internal.f).e() + ">",
                        L2.k_2.c, emptyArray<L2.g>()
                    )
                )
                builder.annotations = emptyList
                unit
            }
            1 -> {
                val index = arg as Int
                // Produces "name: text" for the element at that index. An out-of-range index
                // throws.
                val descriptor = b as L2.h
                "${descriptor.f[index]}: ${descriptor.g[index].i()}"
            }
            2 -> {
                val builder = arg as L2.a_2
                builder.annotations = emptyList
                unit
            }
            3 -> {
                val index = arg as Int
                val descriptor = b as j0
                "${descriptor.e[index]}: ${descriptor.h(index).i()}"
            }
            4 -> {
                val builder = arg as L2.a_2
                val serializer = b as w0_2
                // Call order fixes the element indices: first 0, second 1, third 2.
                L2.a_2.a(builder, "first", serializer.a.descriptor)
                L2.a_2.a(builder, "second", serializer.b.descriptor)
                L2.a_2.a(builder, "third", serializer.c.descriptor)
                unit
            }
            5 -> NavGraphNavigator.c(b as F_2, arg as String)
            6 -> FragmentNavigator.i(b as FragmentNavigator, arg as NavBackStackEntry)
            7 -> NavGraphImpl.b(b, arg as NavDestination)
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
                            Z1.i(cityName, subLocality)
                        } else {
                            Z1.i<String?, String?>(null, null)
                        }
                    } catch (e: IOException) {
                        Log.e("Geocoder", "Failed to get address: " + e.message)
                        Z1.i<String?, String?>(null, null)
                    } catch (e: IllegalArgumentException) {
                        Log.e("Geocoder", "Invalid latitude/longitude: $latitude,$longitude")
                        Z1.i<String?, String?>(null, null)
                    }
                    val city = place.a as String?
                    val district = place.b as String?
                    Log.e("alex", "\u5f53\u524dCity: $city, \u5f53\u524dDistrict: $district")
                    activity.city = city
                    (activity.requireBinding() as ActivityAddLocationBinding).tvPosition.text = city + district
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
