/*
 * Logging parameters holding one Int tip amount, which Gson serializes under the key
 * tipAmountInCents.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class TipSubmittedAfterTipConfirmationSeenParameters(
  @SerializedName(value = "tipAmountInCents")
  val tipAmountInCents: Int
) : LoggingParamsBase
