/*
 * Gson-mapped token response. All three fields are nullable and default to null, so a key missing
 * from the JSON reads as null.
 */
package com.ralvorio.network.payrollprovider.model

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse (

    @SerializedName("provider")
    val provider: kotlin.String? = null,

    @SerializedName("url")
    val url: kotlin.String? = null,

    @SerializedName("accessToken")
    val accessToken: kotlin.String? = null

)
