/*
 * Holds DeviceLogin entries under deviceHistory; the list itself may be null.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class DeviceLoginWithinTimeRangeResponse (
    @SerializedName("deviceHistory")
    val deviceHistory: List<DeviceLogin>? = null
)
