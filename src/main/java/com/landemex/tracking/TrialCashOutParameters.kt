/*
 * Logging parameters with one Int amount, serialized by Gson under cashOutAmountInCents.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class TrialCashOutParameters(
  @SerializedName(value = "cashOutAmountInCents") val cashOutAmountInCents: Int
) : LoggingParamsBase
