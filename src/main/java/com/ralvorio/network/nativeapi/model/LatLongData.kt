/*
 * Coordinates are kept as BigDecimal, so Gson preserves the exact decimal digits instead of
 * rounding through double.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class LatLongData(

    @SerializedName("latitude")
    val latitude: BigDecimal,

    @SerializedName("longitude")
    val longitude: BigDecimal
)
