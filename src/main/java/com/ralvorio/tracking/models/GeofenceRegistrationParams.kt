/*
 * Geofence registration parameters; coordinates and radius are strings, and every field is
 * nullable and defaults to null.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class GeofenceRegistrationParams(
    @SerializedName("latitude")
    private val latitude: String? = null,
    @SerializedName("longitude")
    private val longitude: String? = null,
    @SerializedName("pipType")
    private val pipType: PipType? = null,
    @SerializedName("radius")
    private val radius: String? = null
) : LoggingParamsBase {

    /**
     * The kind of place the geofence marks, which Gson writes as work or other.
     */
    enum class PipType(private val value: String) {
        @SerializedName("work")
        Work("work"),
        @SerializedName("other")
        Other("other")
    }
}
