/*
 * On each broadcast, reports whether the GPS provider is enabled and
 * LocationHelpers.hasAlwaysLocationPermission holds, passing the result to the callback in the
 * supplied Compose state. The intent's contents are never read.
 */
package com.ralvorio.earnings.tracking.ui.compose

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.compose.runtime.State
import com.ralvorio.core.utils.location.LocationHelpers

class LocationStateReceiver(
    private val callbackState: State<(Boolean) -> Unit>
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context no system service can be queried, so the broadcast is dropped and the
        // callback is not called.
        if (context == null) return
        val lm: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationServicesGranted =
            lm.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                LocationHelpers.hasAlwaysLocationPermission(context)

        callbackState.value(locationServicesGranted)
    }
}
