package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Fired when a user views the tip confirmation
 */
data class TipConfirmationViewParameters(
  @SerializedName(value = "numberOfTimesTipConfirmationWasPreviouslyShown")
  val numberOfTimesTipConfirmationWasPreviouslyShown: Int
) : LoggingParamsBase
