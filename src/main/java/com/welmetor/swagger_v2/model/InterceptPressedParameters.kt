/*
 * Gson-mapped pair of intercept reason and action strings, typed as LoggingParamsBase.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class InterceptPressedParameters (
    @SerializedName("interceptReason")
    val interceptReason: String,
    @SerializedName("interceptAction")
    val interceptAction: String
): LoggingParamsBase
