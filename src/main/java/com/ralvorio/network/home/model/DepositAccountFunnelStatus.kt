/*
 * Maps each deposit-account funnel status string in a JSON payload to one of eight constants
 * through SerializedName, with value holding the same string.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * Several names also appear in CardFunnelStatus, but the two enums are separate types.
 */
enum class DepositAccountFunnelStatus(val value: String) {
    @SerializedName("Ineligible")
    Ineligible("Ineligible"),
    @SerializedName("Eligible")
    Eligible("Eligible"),
    @SerializedName("KycPassed")
    KycPassed("KycPassed"),
    @SerializedName("KycSoftFail")
    KycSoftFail("KycSoftFail"),
    @SerializedName("KycHardFail")
    KycHardFail("KycHardFail"),
    @SerializedName("AccountCreated")
    AccountCreated("AccountCreated"),
    @SerializedName("PayrollProviderSwitchFailed")
    PayrollProviderSwitchFailed("PayrollProviderSwitchFailed"),
    @SerializedName("DirectDepositReceived")
    DirectDepositReceived("DirectDepositReceived"),
}
