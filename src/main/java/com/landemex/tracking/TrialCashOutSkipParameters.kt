/*
 * Logging parameters with one Boolean, serialized by Gson under the key skipTrial.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class TrialCashOutSkipParameters(
  @SerializedName(value = "skipTrial") val skipTrial: Boolean
) : LoggingParamsBase
