/*
 * Carries two optional strings describing a failed location-update request, logged through
 * LoggingParamsBase, with keys fixed by @SerializedName.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class RequestLocationUpdatesExceptionParams(
    @SerializedName("exception")
    val exception: String? = null,

    @SerializedName("exceptionCause")
    val exceptionCause: String? = null
) : LoggingParamsBase
