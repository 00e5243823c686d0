/*
 * Holds a device identifier, an OS string and a numeric device type, which Gson writes under
 * PascalCase keys.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class JoinUsParams(

    @SerializedName("DeviceUdid")
    val deviceUdid: String,

    @SerializedName("Os")
    val os: String,

    @SerializedName("DeviceTypeId")
    val deviceTypeId: Int
)
