/*
 * Builds a settings update for Gson to serialize; every field defaults to null, and Gson leaves
 * null fields out by default, so only the values that are set get sent.
 */
package com.ralvorio.network.nativeapi.model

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
