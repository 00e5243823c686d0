/*
 * Gson request body for enrollment, where every field is nullable and defaults to null, so a
 * caller may leave any of them unset.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldEnrollRequest(

    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("tipInCents")
    val tipInCents: Int? = null,
    @SerializedName("alertsEnabled")
    val alertsEnabled: Boolean? = null,
    @SerializedName("bankBalanceAlertThresholdInCents")
    val bankBalanceAlertThresholdInCents: Int? = null
)
