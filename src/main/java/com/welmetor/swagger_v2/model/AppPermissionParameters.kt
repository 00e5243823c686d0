/*
 * Logging parameters naming which device permission an event concerns, implementing
 * LoggingParamsBase so it fits where that type is expected; type defaults to null, so it may be
 * omitted.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class AppPermissionParameters(

    @SerializedName("type")
    val type: Type? = null
) : LoggingParamsBase {

    enum class Type(val value: String){
        @SerializedName("camera")
        Camera("camera"),
        @SerializedName("microphone")
        Microphone("microphone"),
        @SerializedName("location")
        Location("location"),
        @SerializedName("motion")
        Motion("motion"),
        @SerializedName("notifications")
        Notifications("notifications")
    }
}
