/*
 * Stateless checks of location permissions and location services that take a Context on each call.
 * They are used directly and through LocationHelperImpl.
 */
package com.ralvorio.core.utils.location

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

object LocationHelpers {
    fun hasFineLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * On API 29 and above, "always" needs both the background and the fine location grants. Below
     * that, fine location alone is enough, because background access had no separate permission.
     */
    fun hasAlwaysLocationPermission(context: Context): Boolean =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val firstPermissionResult =
                ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                )
            firstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                hasFineLocationPermission(context = context)
        } else {
            hasFineLocationPermission(context = context)
        }

    /**
     * Determines whether device has enabled basic location services
     */
    fun isLocationServicesEnabled(context: Context): Boolean {
        // A missing service, or one that is not a LocationManager, gives null, and the check then
        // returns false.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        // From API 28 the device-wide location switch is read. Earlier releases only check the GPS
        // provider, so a device using network location alone reports false.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            locationManager?.isLocationEnabled ?: false
        } else {
            locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        }
    }
}
