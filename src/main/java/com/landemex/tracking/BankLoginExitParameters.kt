/*
 * Logging parameters made of two Boolean flags and three Int values, all required, each serialized
 * under its property name.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * The Int fields have no unit or range check, so any value the caller passes, zero or negative
 * included, is logged as is.
 */
data class BankLoginExitParameters (
    @SerializedName("wasBankLoginTestRunning")
    val wasBankLoginTestRunning: Boolean,

    @SerializedName("bankLoginTimeoutUsed")
    val bankLoginTimeoutUsed: Int,

    @SerializedName("wasConnectionHealthy")
    val wasConnectionHealthy: Boolean,

    @SerializedName("howLongWasScreenShown")
    val howLongWasScreenShown: Int,

    @SerializedName("howLongDidUserWait")
    val howLongDidUserWait: Int
) : LoggingParamsBase
