/*
 * Response that holds one success flag, which stays null when the key is absent.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class TrustDeviceResponse (

    @SerializedName("success")
    val success: Boolean? = null

)
