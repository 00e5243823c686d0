/*
 * Postal address with lower-case JSON keys and a country field; street2 and the ContactType-typed
 * type are optional, while street, city, state, zip and country are required.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class RalvorioUsersWebDataModelsDTOv2PostalAddress (

    @SerializedName("street")
    val street: String,

    @SerializedName("city")
    val city: String,

    @SerializedName("state")
    val state: String,

    @SerializedName("zip")
    val zip: String,

    @SerializedName("country")
    val country: String,

    @SerializedName("street2")
    val street2: String? = null,

    @SerializedName("type")
    val type: RalvorioUsersWebDataModelsDTOv2ContactType? = null
)
