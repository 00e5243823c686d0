package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * The store where a cashback offer is redeemed; distance is in miles from the user.
 */
data class Venue (
    @SerializedName("name")
    val name: String,
    @SerializedName("distance")
    val distance: Double? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,
    @SerializedName("streetAddress")
    val streetAddress: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("website")
    val website: String? = null
)
