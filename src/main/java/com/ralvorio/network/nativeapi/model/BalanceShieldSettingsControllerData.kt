/*
 * Carries balance-shield settings parsed by Gson, with each property bound to its JSON key by
 * @SerializedName. The last four properties are nullable and default to null, so code reading them
 * must handle their absence. Amounts are whole cents, so 1500 means 15.00.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldSettingsControllerData(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("cashoutEnabled")
    val cashoutEnabled: Boolean,
    @SerializedName("tipInCents")
    val tipInCents: Int,
    @SerializedName("maxCashOutInCents")
    val maxCashOutInCents: Int,
    @SerializedName("bankBalanceThresholdInCents")
    val bankBalanceThresholdInCents: Int,
    @SerializedName("bankBalanceCashoutThresholdInCents")
    val bankBalanceCashoutThresholdInCents: Int,
    @SerializedName("cashoutEligible")
    val cashoutEligible: Boolean? = null,
    @SerializedName("enrollmentStatus")
    val enrollmentStatus: EnrollmentStatus? = null,
    @SerializedName("alertsEnabled")
    val alertsEnabled: Boolean? = null,
    @SerializedName("bankBalanceAlertThresholdInCents")
    val bankBalanceAlertThresholdInCents: Int? = null

) {
    /**
     * Gson matches only the exact strings Enrolled and NotEnrolled; any other status value becomes
     * null.
     */
    enum class EnrollmentStatus(private val value: String) {
        @SerializedName("Enrolled") Enrolled("Enrolled"), @SerializedName("NotEnrolled") NotEnrolled("NotEnrolled")
    }
}
