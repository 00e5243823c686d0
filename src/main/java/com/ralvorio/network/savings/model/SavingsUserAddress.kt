/*
 * Carries a user's name and postal address as optional strings, each mapped to the JSON key of the
 * same name.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any field may be left out.
 */
data class SavingsUserAddress(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("address1")
    val address1: String? = null,
    @SerializedName("address2")
    val address2: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("zip")
    val zip: String? = null
)
