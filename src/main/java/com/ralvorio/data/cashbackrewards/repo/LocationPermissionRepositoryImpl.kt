/*
 * Works out the app's location access level from device location services and the granted runtime
 * permissions.
 */
package com.ralvorio.data.cashbackrewards.repo

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.data.cashbackrewards.model.LocationPermissionLevel

class LocationPermissionRepositoryImpl(
    private val context: Context,
) : LocationPermissionRepository {

    /**
     * Order matters: when location services are off the result is DENIED even if permissions are
     * granted, and fine is checked before coarse so a user holding both gets FINE_LOCATION.
     */
    override fun getPermissionLevel(): LocationPermissionLevel {
        if (!LocationHelpers.isLocationServicesEnabled(context)) {
            return LocationPermissionLevel.DENIED
        }
        if (LocationHelpers.hasFineLocationPermission(context)) {
            return LocationPermissionLevel.FINE_LOCATION
        }
        val coarseGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
        return if (coarseGranted) LocationPermissionLevel.COARSE_LOCATION else LocationPermissionLevel.DENIED
    }

    /**
     * Returns true whenever location services are on, regardless of whether any location
     * permission is granted.
     */
    override fun isLocationPermitted(): Boolean =
        LocationHelpers.isLocationServicesEnabled(context)
}
