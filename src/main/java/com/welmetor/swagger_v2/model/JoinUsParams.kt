/*
 * Three required Gson fields whose JSON keys, like "DeviceUdid", are capitalized unlike the
 * properties.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class JoinUsParams (

    @SerializedName("DeviceUdid")
    val deviceUdid: String,

    @SerializedName("Os")
    val os: String,

    @SerializedName("DeviceTypeId")
    val deviceTypeId: Int
)
