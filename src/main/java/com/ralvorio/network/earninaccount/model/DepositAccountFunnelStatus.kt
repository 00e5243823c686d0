/*
 * Lists the funnel stages a deposit account can report, from eligibility through the Kyc outcomes
 * and account creation to a failed payroll provider switch and a received direct deposit.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

enum class DepositAccountFunnelStatus(private val value: String) {
    @SerializedName("Ineligible") Ineligible("Ineligible"),

    @SerializedName("Eligible") Eligible("Eligible"),

    @SerializedName("KycPassed") KycPassed("KycPassed"),

    @SerializedName("KycSoftFail") KycSoftFail("KycSoftFail"),

    @SerializedName("KycHardFail") KycHardFail("KycHardFail"),

    @SerializedName("AccountCreated") AccountCreated("AccountCreated"),

    /**
     * Gson matches constants by the annotated string, so a JSON value naming no stage reads as
     * null.
     */
    @SerializedName("PayrollProviderSwitchFailed") PayrollProviderSwitchFailed(
        "PayrollProviderSwitchFailed"
    ),

    @SerializedName("DirectDepositReceived") DirectDepositReceived("DirectDepositReceived")


}
