package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * An object with latitude and longitude data
 */

data class LatLongData (
    @SerializedName("latitude")
    val latitude: BigDecimal,
    @SerializedName("longitude")
    val longitude: BigDecimal
)
