/*
 * Holds a card's limits, rates and fee as Gson reads them from JSON.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Money amounts are whole cents in Int, so 50000 means 500.00; rates are BigDecimal, which keeps
 * exact decimals; last4 is a String, which keeps leading zeros such as "0042".
 */
data class CardFinanceInformation(
  @SerializedName("nameOnCard")
  val nameOnCard: String,
  @SerializedName("last4")
  val last4: String,
  @SerializedName("dailySpendLimitCents")
  val dailySpendLimitCents: Int,
  @SerializedName("atmCashAdvanceDailyLimitCents")
  val atmCashAdvanceDailyLimitCents: Int,
  @SerializedName("interestPercentage")
  val interestPercentage: BigDecimal,
  @SerializedName("cashAdvancePercentage")
  val cashAdvancePercentage: BigDecimal,
  @SerializedName("ralvorioAtmFeeCents")
  val ralvorioAtmFeeCents: Int
)
