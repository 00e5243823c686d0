/*
 * Analytics payload sent when leaving bank login. It records whether a bank login test was
 * running, the timeout used, whether the connection was healthy, and two durations. The timeout
 * and both durations are held as Int values under lowerCamelCase keys, and the payload implements
 * LoggingParamsBase.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BankLoginExitParameters(


    @field:SerializedName("wasBankLoginTestRunning")
    val wasBankLoginTestRunning: Boolean,

    @field:SerializedName("bankLoginTimeoutUsed")
    val bankLoginTimeoutUsed: Int,

    @field:SerializedName("wasConnectionHealthy")
    val wasConnectionHealthy: Boolean,

    @field:SerializedName("howLongWasScreenShown")
    val howLongWasScreenShown: Int,

    @field:SerializedName("howLongDidUserWait")
    val howLongDidUserWait: Int,
) : LoggingParamsBase
