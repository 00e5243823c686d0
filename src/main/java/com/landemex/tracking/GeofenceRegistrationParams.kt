/*
 * Carries a geofence registration's coordinates, radius and place kind as nullable fields,
 * serialized by Gson under the shown keys.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class GeofenceRegistrationParams (
    @SerializedName("latitude")
    val latitude: String? = null,

    @SerializedName("longitude")
    val longitude: String? = null,

    @SerializedName("pipType")
    val pipType: PipType? = null,

    @SerializedName("radius")
    val radius: String? = null
) : LoggingParamsBase {
    /**
     * Gson emits each constant's SerializedName string, such as work; value holds identical text.
     */
    enum class PipType(val value: String) {
        @SerializedName("work") Work("work"),
        @SerializedName("other") Other("other")
    }
}
