/*
 * Holds two nullable ban flags, one for the device and one for its static id, read by Gson.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class DeviceBannedResponse(
        @SerializedName("deviceBanned") private val deviceBanned: Boolean? = null,
        @SerializedName("staticIdBanned") private val staticIdBanned: Boolean? = null
)
