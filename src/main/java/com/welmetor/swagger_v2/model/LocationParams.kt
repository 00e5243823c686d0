/*
 * Carries a device ID and user ID, which Gson serialises under the keys DeviceId and UserID.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class LocationParams(
    @SerializedName("DeviceId")
    val deviceId: String,

    @SerializedName("UserID")
    val userID: String
)
