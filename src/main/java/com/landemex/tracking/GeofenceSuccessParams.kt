/*
 * Describes a successful geofence event for logging: a required retry count, an optional origin
 * and enter/exit type, and two JSON payloads.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class GeofenceSuccessParams (
    @SerializedName("retryCount")
    val retryCount: Int,

    @SerializedName("originatingClass")
    val originatingClass: String? = null,

    @SerializedName("geofenceEventType")
    val geofenceEventType: GeofenceEventType? = null,

    @SerializedName("zGeofenceEventJson")
    val zGeofenceEventJson: String? = null,

    @SerializedName("zGeofenceSuccessResponseJson")
    val zGeofenceSuccessResponseJson: String? = null
) : LoggingParamsBase {
    enum class GeofenceEventType(val value: String) {
        @SerializedName("enter") Enter("enter"),
        @SerializedName("exit") Exit("exit")
    }
}
