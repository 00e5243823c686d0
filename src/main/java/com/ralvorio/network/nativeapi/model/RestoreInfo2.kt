/*
 * Gson model pairing a restore amount in whole cents with its restore date as BigDecimal.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class RestoreInfo2(
    @SerializedName("AmountInCents")
    val amountInCents: Int,
    @SerializedName("RestoreDate")
    val restoreDate: BigDecimal
)
