/*
 * Postal address whose JSON keys are capitalised, unlike the camel-case Kotlin names; only the
 * second address line is optional.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class AddressData (

    @SerializedName("Address1")
    val address1: String,

    @SerializedName("City")
    val city: String,

    @SerializedName("State")
    val state: String,

    @SerializedName("ZipCode")
    val zipCode: String,

    @SerializedName("Address2")
    val address2: String? = null
)
