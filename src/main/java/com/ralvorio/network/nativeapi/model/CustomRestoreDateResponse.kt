/*
 * Holds one optional restore date as a BigDecimal, preserving the JSON number's precision.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class CustomRestoreDateResponse(
    @SerializedName("RestoreDateInUtc")
    val restoreDateInUtc: BigDecimal? = null

)
