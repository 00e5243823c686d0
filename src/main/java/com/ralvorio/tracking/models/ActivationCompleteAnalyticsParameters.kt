/*
 * Carries the Gson-serialized parameters of an activation-complete event: two amounts in integer
 * cents and a display flag that defaults to false.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class ActivationCompleteAnalyticsParameters (
  @SerializedName("payItForwardDisplayed")
  private val payItForwardDisplayed: Boolean = false,
  @SerializedName("cashOutAmountCents")
  private val cashOutAmountCents: Int,
  @SerializedName("tipAmountCents")
  private val tipAmountCents: Int
) : LoggingParamsBase
