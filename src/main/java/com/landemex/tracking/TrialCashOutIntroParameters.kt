/*
 * Logging parameters with a single Boolean, serialized by Gson under the key startTrial.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class TrialCashOutIntroParameters(
  @SerializedName(value = "startTrial") val startTrial: Boolean
) : LoggingParamsBase
