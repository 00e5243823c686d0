/*
 * Gson model pairing the user's savings tip jars with their combined balance totals.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class GetTipJarsResponse(
  @SerializedName("tipJars")
  val tipJars: List<SavingsTipJarDetails>,
  @SerializedName("balanceTotals")
  val balanceTotals: SavingsUserBalances
)
