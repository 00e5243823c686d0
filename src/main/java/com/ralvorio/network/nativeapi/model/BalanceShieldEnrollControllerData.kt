/*
 * Gson model of a cash-out maximum and a bank balance threshold, both Int cents, so 2500 is 25.00.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldEnrollControllerData(
  @SerializedName("maxCashOutInCents")
  val maxCashOutInCents: Int,
  @SerializedName("bankBalanceThresholdInCents")
  val bankBalanceThresholdInCents: Int
)
