/*
 * Request body with four identifiers, each nullable and null by default, so a caller can fill in
 * any subset.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class TrustDeviceRequest (

    @SerializedName("publicUserId")
    val publicUserId: String? = null,

    @SerializedName("deviceStaticId")
    val deviceStaticId: String? = null,

    @SerializedName("deviceInstallId")
    val deviceInstallId: String? = null,

    @SerializedName("userDeviceId")
    val userDeviceId: Int? = null

)
