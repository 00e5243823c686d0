/*
 * Gson request body for settings updates, with the same four nullable fields as the enroll
 * request, each defaulting to null so any can be left unset.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldSettingsRequest(

    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("tipInCents")
    val tipInCents: Int? = null,
    @SerializedName("alertsEnabled")
    val alertsEnabled: Boolean? = null,
    @SerializedName("bankBalanceAlertThresholdInCents")
    val bankBalanceAlertThresholdInCents: Int? = null
)
