/*
 * Pairs a total balance with its monthly payment, both dollar amounts as nullable BigDecimal
 * values.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class MonthlyPaymentOption (

  @SerializedName("TotalBalanceDollars") val totalBalanceDollars: BigDecimal? = null,
  @SerializedName("MonthlyPaymentDollars") val monthlyPaymentDollars: BigDecimal? = null
)
