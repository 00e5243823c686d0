/*
 * Gson-mapped LoggingParamsBase carrying only a required intercept reason string.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class InterceptViewParameters (
    @SerializedName("interceptReason")
    val interceptReason: String
): LoggingParamsBase
