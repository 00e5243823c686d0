/*
 * Implements LocationHelper with a Context it holds. Three of the checks hand the context to the
 * LocationHelpers object, and only the background check is worked out here.
 */
package com.ralvorio.core.utils.location

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class LocationHelperImpl(
    private val context: Context,
) : LocationHelper {
    /**
     * From API 29 (VERSION_CODES.Q) only the separate ACCESS_BACKGROUND_LOCATION grant is checked.
     * Older releases have no such permission, so fine location counts as background access there.
     * Unlike hasAlwaysLocationPermission, on Q and above this does not also require fine location.
     */
    override fun hasBackgroundLocationPermission(): Boolean {
        val hasPermission =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                hasFineLocationPermission()
            }
        return hasPermission
    }

    override fun hasAlwaysLocationPermission(): Boolean =
        LocationHelpers.hasAlwaysLocationPermission(context = context)

    override fun hasFineLocationPermission(): Boolean =
        LocationHelpers.hasFineLocationPermission(context = context)

    override fun isLocationServicesEnabled(): Boolean =
        LocationHelpers.isLocationServicesEnabled(context = context)
}
