/*
 * Analytics payload for bank login events, using lowerCamelCase JSON keys. It implements
 * LoggingParamsBase, so it can be passed wherever that type is expected. connectionState and
 * challengeType are plain strings that may be left null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BankLoginAnalyticsParameters(

    @field:SerializedName("bankId")
    val bankId: kotlin.String,

    @field:SerializedName("bankName")
    val bankName: kotlin.String,

    @field:SerializedName("screenContext")
    val screenContext: ScreenContext,

    @field:SerializedName("connectionState")
    val connectionState: kotlin.String? = null,

    @field:SerializedName("challengeType")
    val challengeType: kotlin.String? = null,
) : LoggingParamsBase
