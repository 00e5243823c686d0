/*
 * Logging parameter naming which device permission an event concerns; type defaults to null and
 * each Type constant serializes through Gson to its lowercase string.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class AppPermissionParameters (
    @SerializedName("type")
    val type: Type? = null
) : LoggingParamsBase {
    enum class Type(val value: String) {
        @SerializedName("camera") Camera("camera"),
        @SerializedName("microphone") Microphone("microphone"),
        @SerializedName("location") Location("location"),
        @SerializedName("motion") Motion("motion"),
        @SerializedName("notifications") Notifications("notifications");
    }

}
