/*
 * Gson request body whose four fields are all optional and default to null; the two Int amounts
 * are in cents, so 150 is 1.50.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldEnrollRequest(
  @SerializedName("enabled")
  val enabled: Boolean? = null,
  @SerializedName("tipInCents")
  val tipInCents: Int? = null,
  @SerializedName("alertsEnabled")
  val alertsEnabled: Boolean? = null,
  @SerializedName("bankBalanceAlertThresholdInCents")
  val bankBalanceAlertThresholdInCents: Int? = null
)
