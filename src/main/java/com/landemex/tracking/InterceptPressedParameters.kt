/*
 * Logging parameters for an intercept press, written by Gson under the keys interceptReason and
 * interceptAction.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class InterceptPressedParameters(
    @SerializedName("interceptReason")
    val interceptReason: String,
    @SerializedName("interceptAction")
    val interceptAction:  String
) : LoggingParamsBase
