/*
 * Gson-mapped repeat activation details, with the amount and tip as Int cents and two dates as
 * BigDecimal values.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Both dates are BigDecimal, so Gson reads them from JSON numbers, not date strings.
 */
data class RepeatActivationData(
  @SerializedName("amountInCents")
  val amountInCents: Int,

  @SerializedName("tipInCents")
  val tipInCents: Int,

  @SerializedName("scheduledRequestDate")
  val scheduledRequestDate: BigDecimal,

  @SerializedName("estimatedArrivalDate")
  val estimatedArrivalDate: BigDecimal
)
