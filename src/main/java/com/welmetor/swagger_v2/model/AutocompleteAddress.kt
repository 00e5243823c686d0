package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * One address suggestion; only ZipCode may be absent.
 */
data class AutocompleteAddress(
    @SerializedName("Text")
    val text: String,
    @SerializedName("Street")
    val street: String,
    @SerializedName("City")
    val city: String,
    @SerializedName("State")
    val state: String,
    @SerializedName("ZipCode")
    val zipCode: String? = null
)
