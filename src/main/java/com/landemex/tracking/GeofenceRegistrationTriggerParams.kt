/*
 * Records which source triggered a geofence registration, as one nullable enum field that Gson
 * serializes under triggerSource.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class GeofenceRegistrationTriggerParams (
    @SerializedName("triggerSource")
    val triggerSource: TriggerSource? = null
) : LoggingParamsBase {
    /**
     * Each constant's JSON string equals its Kotlin name.
     */
    enum class TriggerSource(val value: String) {
        @SerializedName("ActHome") ActHome("ActHome"),
        @SerializedName("LocationUpdateRequest") LocationUpdateRequest("LocationUpdateRequest")
    }
}
