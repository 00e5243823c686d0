/*
 * Holds three location readiness flags, each false by default, and is Parcelable so it can be
 * passed in bundles.
 */
package com.ralvorio.data.sensors.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationHealth(
    val canAccessLocation: Boolean = false,
    val locationsSettingsEnabled: Boolean = false,
    val batterySaverMode: Boolean = false,
) : Parcelable {
    /**
     * Battery saver counts against readiness: access and settings true with batterySaverMode true
     * gives false.
     */
    val isFullyEnabled: Boolean
        get() = canAccessLocation && locationsSettingsEnabled && !batterySaverMode
}
