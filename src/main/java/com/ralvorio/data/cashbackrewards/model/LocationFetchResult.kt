/*
 * Records one location lookup's outcome: coordinates if any, permission level, whether location
 * settings were on, the value's source and an optional error. It writes out by hand the value
 * semantics of a data class, comparing and hashing all five fields.
 */
package com.ralvorio.data.cashbackrewards.model

import com.google.android.gms.maps.model.LatLng

class LocationFetchResult(
    val location: LatLng?,
    val permissionState: LocationPermissionLevel,
    val locationSettingsEnabled: Boolean,
    val source: LocationSource,
    val error: Throwable? = null
) {
    companion object
    val permissionLabel: String
        get() = when (this.permissionState) {
            LocationPermissionLevel.FINE_LOCATION -> "Fine location"
            LocationPermissionLevel.COARSE_LOCATION -> "Coarse location"
            LocationPermissionLevel.DENIED -> "Denied"
        }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as LocationFetchResult 

        if (this.location != other.location) return false
        if (this.permissionState != other.permissionState) return false
        if (this.locationSettingsEnabled != other.locationSettingsEnabled) return false
        if (this.source != other.source) return false
        // Throwable does not override equals, so two results match only when they hold the same
        // error instance or both hold none.
        if (this.error != other.error) return false
        return true 
    }

    override fun hashCode(): Int {
        // A null location or error contributes 0. Each step multiplies the running value by 31
        // before adding the next field.
        var hashCodeResult: Int = this.location?.hashCode() ?: 0
        hashCodeResult = 31 * hashCodeResult + (this.permissionState.hashCode())
        hashCodeResult = 31 * hashCodeResult + (this.locationSettingsEnabled.hashCode())
        hashCodeResult = 31 * hashCodeResult + (this.source.hashCode())
        hashCodeResult = 31 * hashCodeResult + (this.error?.hashCode() ?: 0)
        return hashCodeResult
    }

    override fun toString(): String = "LocationFetchResult(location=${this.location}, permissionState=${this.permissionState}, locationSettingsEnabled=${this.locationSettingsEnabled}, source=${this.source}, error=${this.error})"
}
