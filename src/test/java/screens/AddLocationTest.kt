/*
 * Tests the saved-cities screen that opens from the weather tab. It covers the stored city list,
 * the handling of a location permission answer, the way a location fix becomes a place name, and
 * picking a saved city. Place replaces the platform Geocoder for this class and answers every
 * lookup with one fixed district or with nothing, depending on a shared flag. answer plays the
 * system's part in a permission request: it checks what was asked, sets the grant and rationale
 * state, and then delivers the result.
 */
package screens

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.soldemex.ssktqfwjc.bean.CityItem
import com.soldemex.ssktqfwjc.dialog.PermissoTipDialog
import com.soldemex.ssktqfwjc.ui.activity.AddCityListActivity
import com.soldemex.ssktqfwjc.ui.activity.AddLocationActivity
import com.soldemex.ssktqfwjc.ui.fragment.TianqiFragment
import com.solvitec.mjtqssk.R
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

@Config(shadows = [AddLocationTest.Place::class])
class AddLocationTest : ScreenTest() {
    /** The device's geocoder: every fix lies in Hangzhou's West Lake district, unless it finds nothing. */
    @Implements(Geocoder::class)
    class Place {
        /**
         * A successful lookup returns one Address whose locality and subLocality the screen joins
         * into 杭州市西湖区; otherwise the list is empty.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            if (found) listOf(Address(Locale.CHINA).apply { locality = "杭州市"; subLocality = "西湖区" }) else emptyList()

        companion object {
            // A companion var is a single static value shared by every Place instance. The test
            // sets it to false for the first fix and back to true before the retry.
            var found = true
        }
    }

    private fun openCities(): AddLocationActivity {
        val b = tab(R.id.tab_tianqi, TianqiFragment::class.java).binding
        // The tab has to show its first city before the screen is opened.
        until { text(b.tvCity) == "北京" }
        b.tvCity.performClick()
        return opened(main.get(), AddLocationActivity::class.java)
    }

    /** Answers the screen's pending permission request; rationale false means "don't ask again". */
    private fun answer(screen: AddLocationActivity, granted: Boolean, rationale: Boolean) {
        // A permission request shows up as an activity started for result, and its intent carries
        // the permission names that were asked.
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        val asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), asked.toList())
        val app = RuntimeEnvironment.getApplication()
        if (granted) shadowOf(app).grantPermissions(*asked)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(asked[0], rationale)
        // 0 and -1 are PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED, given once for
        // each permission asked.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(if (granted) 0 else -1)))
        idle()
    }

    @Test
    fun savedCitiesTheCurrentLocationAndPickingACity() {
        CityItem("上海市").save()
        CityItem("杭州市").save()
        startMain("0")
        val screen = openCities()
        val b = screen.binding
        // 杭州市, saved second, is expected at position 1 once that holder has been bound.
        until { b.recyAdd.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, b.recyAdd.adapter!!.itemCount)
        assertEquals("杭州市", text(b.recyAdd.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_city_name)))

        // Refused while the system may still ask: no tip. Refused for good: the tip tells where to
        // allow it. Allowed: the fix's place is shown.
        b.tvOpenlocation.performClick()
        answer(screen, granted = false, rationale = true)
        assertEquals(null, ShadowDialog.getLatestDialog())
        b.tvOpenlocation.performClick()
        answer(screen, granted = false, rationale = false)
        assertTrue(ShadowDialog.getShownDialogs().single { it is PermissoTipDialog }.isShowing)
        val manager = screen.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The network provider is enabled before the granted answer, so the simulated network fix
        // below arrives through an enabled provider.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        b.tvOpenlocation.performClick()
        // A fix the geocoder finds no place for changes nothing; the next tap takes the fix again.
        Place.found = false
        answer(screen, granted = true, rationale = false)
        shadowOf(manager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 30.27; longitude = 120.15 })
        idle()
        assertEquals(listOf("", View.VISIBLE), listOf(text(b.tvPosition), b.tvOpenlocation.visibility))
        Place.found = true
        // The permission is already granted, so this tap is not followed by another answer.
        b.tvOpenlocation.performClick()
        idle()
        assertEquals("杭州市西湖区", text(b.tvPosition))
        // The head title uses the subLocality alone, and the button is hidden once a place is
        // shown.
        assertEquals("西湖区", text(b.headTitle.headCenterTitle))
        assertEquals(View.INVISIBLE, b.tvOpenlocation.visibility)

        b.rvAddCity.performClick()
        opened(screen, AddCityListActivity::class.java)

        // Back on the saved-cities screen, tapping row 1 picks 杭州市 and finishes the screen.
        b.recyAdd.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(screen.isFinishing)
        backToMain()
        val tab = tab(R.id.tab_tianqi, TianqiFragment::class.java)
        // The tab drops the trailing 市 from the picked city's name.
        until { text(tab.binding.tvCity) == "杭州" }
    }
}
