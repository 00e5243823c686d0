/*
 * Enumerates account upgrade flow statuses, each holding a private string equal to its own
 * constant name; blank lines group eligibility, KYC, account creation, paycheck routing and card
 * stages.
 */
package com.ralvorio.data.home.model

enum class AccountUpgradeFlowStatus(private val value: String) {
    Ineligible("Ineligible"),
    Eligible("Eligible"),

    KycPassed("KycPassed"),
    KycSoftFail("KycSoftFail"),
    KycHardFail("KycHardFail"),

    AccountCreated("AccountCreated"),

    PaycheckRouterSetupComplete("PaycheckRouterSetupComplete"),
    PayrollProviderSwitchFailed("PayrollProviderSwitchFailed"),

    CardSent("CardSent"),
    CardActivated("CardActivated"),
    CardReplacementSent("CardReplacementSent")
}
