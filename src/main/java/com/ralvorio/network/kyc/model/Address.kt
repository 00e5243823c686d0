/*
 * Postal address that Gson maps under JSON keys matching its property names. Only street2 is
 * optional, defaulting to null.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("street")
    val street: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("zipCode")
    val zipCode: String,
    @SerializedName("street2")
    val street2: String? = null,
)
