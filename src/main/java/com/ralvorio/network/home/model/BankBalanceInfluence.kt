/*
 * Balance and threshold figures held as Long values. Every field is nullable with a null default,
 * so absent JSON keys stay null.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class BankBalanceInfluence(
    @SerializedName("bankBalanceRct")
    val bankBalanceRct: Long? = null,
    @SerializedName("preMaxDecreaseInflectionThreshold")
    val preMaxDecreaseInflectionThreshold: Long? = null,
    @SerializedName("nextInflectionThreshold")
    val nextInflectionThreshold: Long? = null,
)
