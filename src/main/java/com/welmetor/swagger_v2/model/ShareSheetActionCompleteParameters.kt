/*
 * Logging payload, mapped by Gson, that carries two required strings: source and choice.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ShareSheetActionCompleteParameters(
  @SerializedName("source")
    val source: String,
  @SerializedName("choice")
    val choice: String
) : LoggingParamsBase
