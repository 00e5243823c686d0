/*
 * Holds a postal address read from PascalCase JSON keys, where only Address2 is optional and
 * defaults to null in Kotlin.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class AddressData(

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
