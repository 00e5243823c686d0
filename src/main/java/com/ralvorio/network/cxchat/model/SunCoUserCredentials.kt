/*
 * Holds the jwt and externalId values, which Gson reads from the JSON keys of the same names.
 */
package com.ralvorio.network.cxchat.model

import com.google.gson.annotations.SerializedName

data class SunCoUserCredentials(

    @SerializedName("jwt")
    val jwt: String,

    @SerializedName("externalId")
    val externalId: String

)
