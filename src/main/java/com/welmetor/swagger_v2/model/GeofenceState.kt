/*
 * Gson model of a work geofence transition, either Entered or Exited, with an optional event time
 * kept as text.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class GeofenceState(
    @SerializedName("workGeofence")
    val workGeofence: GeofenceState.WorkGeofence,
    @SerializedName("eventTime")
    val eventTime: String? = null
) {
    enum class WorkGeofence(val value: String) {
        @SerializedName("Entered")
        Entered("Entered"),
        @SerializedName("Exited")
        Exited("Exited");
    }
}
