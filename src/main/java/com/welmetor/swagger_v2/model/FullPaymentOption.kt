/*
 * Holds two nullable BigDecimal balances for Gson, each bound to a capitalised JSON key and
 * defaulting to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class FullPaymentOption (
    @SerializedName("PrenegotiatedBalanceDollars")
    val prenegotiatedBalanceDollars: java.math.BigDecimal? = null,
    @SerializedName("NegotiatedBalanceDollars")
    val negotiatedBalanceDollars: java.math.BigDecimal? = null
)
