package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Model class of LocationInfo schema
 *
 * @param horizontalAccuracy horizontal accuracy of the location.
 * @param altitude altitude of the location.
 * @param bearing bearing of the location if available.
 * @param enabled indicates if location is enabled on the device.
 * @param floorLevel floor level in the building.
 * @param isFromMockProvider indicates if the geolocation is from a mock source.
 * @param latitude latitude of the location.
 * @param longitude longitude of the location.
 * @param provider location provider.
 * @param speed speed of the location if available.
 * @param status status of the location service.
 * @param timeStamp time location was acquired from the device.
 * @param verticalAccuracy vertical accuracy of the location.
 * @param locationSource origin of the location.
 * @param schemaVersion schema version of the location message.
 */
data class LocationInfo(

    @SerializedName("horizontal_accuracy")
    val horizontalAccuracy: String? = null,

    @SerializedName("altitude")
    val altitude: String? = null,

    @SerializedName("bearing")
    val bearing: String? = null,

    @SerializedName("enabled")
    val enabled: Boolean? = null,

    @SerializedName("floor_level")
    val floorLevel: String? = null,

    @SerializedName("is_from_mock_provider")
    val isFromMockProvider: Boolean? = null,

    @SerializedName("latitude")
    val latitude: String? = null,

    @SerializedName("longitude")
    val longitude: String? = null,

    @SerializedName("provider")
    val provider: String? = null,

    @SerializedName("speed")
    val speed: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("time_stamp")
    val timeStamp: String? = null,

    @SerializedName("vertical_accuracy")
    val verticalAccuracy: String? = null,

    @SerializedName("location_source")
    val locationSource: LocationInfo.LocationSource? = null,

    @SerializedName("schema_version")
    val schemaVersion: String? = null
) {
    /**
     * origin of the location.
     *
     * Values: Periodic, GeofenceEnter, GeofenceExit
     */
    enum class LocationSource(val value: String) {
        @SerializedName("Periodic")
        Periodic("Periodic"),

        /**
         * Keep the annotation and `value` equal. Renaming the constant alone leaves the JSON
         * unchanged, but dropping the annotation makes Gson fall back to the constant name.
         */
        @SerializedName("GeofenceEnter")
        GeofenceEnter("GeofenceEnter"),

        @SerializedName("GeofenceExit")
        GeofenceExit("GeofenceExit");
    }
}
