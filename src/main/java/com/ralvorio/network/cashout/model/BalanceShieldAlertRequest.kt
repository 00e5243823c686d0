/*
 * Serialized payload that sets a balance shield alert threshold in whole cents and turns alerts on
 * or off.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldAlertRequest(
        @SerializedName("selectedAlertThresholdInCents")
        val selectedAlertThresholdInCents: Int,

        @SerializedName("alertsEnabled")
        val alertsEnabled: Boolean
)
