/*
 * One login entry for a device, read from JSON; each field is nullable and defaults to null, and
 * deviceId is an Int separate from the string deviceStaticId.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class DeviceLogin (

    @SerializedName("loginTime")
    val loginTime: String? = null,
    @SerializedName("deviceId")
    val deviceId: Int? = null,
    @SerializedName("deviceStaticId")
    val deviceStaticId: String? = null,
    @SerializedName("os")
    val os: String? = null,
    @SerializedName("deviceBrand")
    val deviceBrand: String? = null,
    @SerializedName("deviceModel")
    val deviceModel: String? = null
)
