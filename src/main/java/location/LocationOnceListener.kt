/*
 * Delivers one location fix to a ResultHandler and unregisters itself from the LocationManager as
 * soon as the first fix arrives.
 */
package location

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import app.weather.ResultHandler

class LocationOnceListener(val locationManager: LocationManager, val callback: ResultHandler) : LocationListener {

    override fun onLocationChanged(location: Location) {
        // 收到一次定位后即停止更新
        locationManager.removeUpdates(this)
        callback.invoke(location)
    }

    /**
     * These callbacks are empty, so provider changes never reach the callback; without a fix the
     * listener stays registered.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
}
