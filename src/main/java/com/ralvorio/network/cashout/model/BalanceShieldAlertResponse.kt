/*
 * Gson-mapped alert settings: the selected threshold and a maximum threshold value in cents, the
 * enabled flag, the enrollment state and an optional failure reason.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldAlertResponse(
        @SerializedName("selectedAlertThresholdInCents")
        val selectedAlertThresholdInCents: Int,

        @SerializedName("maxThresholdsInCents")
        val maxThresholdsInCents: Int,

        @SerializedName("alertsEnabled")
        val alertsEnabled: Boolean,

        @SerializedName("enrollmentStatus")
        val enrollmentStatus: BalanceShieldAlertEnrollmentStatus,

        @SerializedName("balanceShieldFailedReason")
        val balanceShieldFailedReason: String? = null
)
