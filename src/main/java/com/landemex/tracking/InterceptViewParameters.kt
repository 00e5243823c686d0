/*
 * Logging parameters for an intercept view, carrying the reason serialized as interceptReason.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class InterceptViewParameters(
    @SerializedName("interceptReason")
    val interceptReason: String
) : LoggingParamsBase
