/*
 * Gson model of a geofence event: a required entered or exited state and an optional event time
 * kept as a raw String.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class GeofenceState(
    @SerializedName("workGeofence") private val workGeofence: WorkGeofence,
    @SerializedName("eventTime") private val eventTime: String? = null
) {
    enum class WorkGeofence(private val value: String) {
        @SerializedName("Entered") Entered("Entered"),
        @SerializedName("Exited") Exited("Exited")
    }
}
