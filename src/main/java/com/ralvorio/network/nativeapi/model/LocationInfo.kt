package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * One location fix as the client state reports it, every reading as text. The fields stand in the
 * order the positional callers pass them; the wire names are those of the server's LocationInfo.
 */
data class LocationInfo(
    @SerializedName("horizontal_accuracy") val accuracy: String? = null,
    @SerializedName("altitude") val altitude: String? = null,
    @SerializedName("bearing") val bearing: String? = null,
    @SerializedName("enabled") val hasSufficientPermissions: Boolean? = null,
    @SerializedName("speed_accuracy") val speedAccuracy: String? = null,
    @SerializedName("is_from_mock_provider") val isMocked: Boolean? = null,
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null,
    @SerializedName("provider") val providerName: String? = null,
    @SerializedName("speed") val speed: String? = null,
    @SerializedName("status") val locationMode: String? = null,
    @SerializedName("time_stamp") val locationTimestamp: String? = null,
    @SerializedName("vertical_accuracy") val verticalAccuracy: String? = null,
    @SerializedName("location_source") val source: LocationSource? = null,
    @SerializedName("schema_version") val version: String? = null,
) {
    enum class LocationSource(val value: String) {
        @SerializedName("Periodic")
        Periodic("Periodic"),

        @SerializedName("GeofenceEnter")
        GeofenceEnter("GeofenceEnter"),

        @SerializedName("GeofenceExit")
        GeofenceExit("GeofenceExit");
    }
}
