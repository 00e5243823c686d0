/*
 * Builds location health from the always-location permission, the location services state and
 * battery saver mode. It falls back to a default LocationHealth when the lookup fails.
 */
package com.ralvorio.sensors.usecase

import android.content.Context
import android.os.PowerManager
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.data.sensors.model.LocationHealth

class GetLocationHealthUseCase(private val applicationContext: Context) {

    fun getLocationHealth(): LocationHealth {
        // If the power service is unavailable, the safe cast gives null and batterySaverMode then
        // reads false.
        val powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as? PowerManager

        // Failures are wrapped as RalvorioException by Try and fall back to the default health
        return Try {
            LocationHealth(
                canAccessLocation = LocationHelpers.hasAlwaysLocationPermission(applicationContext),
                locationsSettingsEnabled = LocationHelpers.isLocationServicesEnabled(applicationContext),
                batterySaverMode = powerManager?.isPowerSaveMode ?: false
            )
        }.getOrNull() ?: LocationHealth()
    }
}
