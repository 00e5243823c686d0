package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase

/**
 * Without SerializedName, Gson keys are the property names; all fields default to null.
 */
data class RalvorioExpressDirectDepositParameters(
    val response: String? = null,
    val hasAdjustedMax: Boolean? = null,
    val isIncreaseMaxSeen: Boolean? = null
) : LoggingParamsBase
