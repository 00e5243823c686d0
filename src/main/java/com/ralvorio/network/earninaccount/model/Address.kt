/*
 * Holds a postal address for JSON; street2 is the only optional line and defaults to null.
 */
package com.ralvorio.network.earninaccount.model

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
    val street2: String? = null
)
