/*
 * Deposit account funnel stages, from eligibility through KYC results to account creation and
 * direct deposit.
 */
package com.ralvorio.data.home.model

enum class DepositAccountFunnelStatus(private val value: String) {
    Ineligible("Ineligible"),
    Eligible("Eligible"),
    KycPassed("KycPassed"),
    KycSoftFail("KycSoftFail"),
    KycHardFail("KycHardFail"),
    AccountCreated("AccountCreated"),
    PayrollProviderSwitchFailed("PayrollProviderSwitchFailed"),
    DirectDepositReceived("DirectDepositReceived");

    /**
     * Empty; it only gives companion extensions a receiver.
     */
    companion object
}
