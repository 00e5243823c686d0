/*
 * Describes a failed location update as three optional status values, serialized by Gson under
 * their @SerializedName keys. Each enum keeps its JSON text both in the annotation and in value,
 * and the two match for every constant.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * All three fields default to null, so an instance can report any subset of the statuses,
 * including none.
 */
data class LocationUpdateFailureParams(
    @SerializedName("googlePlayServicesStatus") val googlePlayServicesStatus: GooglePlayServicesStatus? = null,
    @SerializedName("locationSettingsStatus") val locationSettingsStatus: LocationSettingsStatus? = null,
    @SerializedName("locationPermissionStatus") val locationPermissionStatus: LocationPermissionStatus? = null,
) : LoggingParamsBase {

    /**
     * status of google play services
     */
    enum class GooglePlayServicesStatus(val value: String) {
        @SerializedName("success")
        Success("success"),

        @SerializedName("error")
        Error("error");
    }

    /**
     * status of system location setting
     */
    enum class LocationSettingsStatus(val value: String) {
        @SerializedName("enabled")
        Enabled("enabled"),

        @SerializedName("disabled")
        Disabled("disabled");
    }

    /**
     * status of location permission in the user device
     */
    enum class LocationPermissionStatus(val value: String) {
        @SerializedName("granted")
        Granted("granted"),

        @SerializedName("notGranted")
        NotGranted("notGranted");
    }
}
