package com.ralvorio.data.home.model

/**
 * Where the user stands in the card upgrade funnel; the domain form of the account response's
 * card funnel status.
 */
enum class CardFunnelStatus(private val value: String) {
    Ineligible("Ineligible"),
    IneligibleDueToLowDepositAmount("IneligibleDueToLowDepositAmount"),
    Eligible("Eligible"),
    KycPassed("KycPassed"),
    KycSoftFail("KycSoftFail"),
    KycHardFail("KycHardFail"),
    PaycheckRouterSetupComplete("PaycheckRouterSetupComplete"),
    CardSent("CardSent"),
    CardVerified("CardVerified"),
    CardActivated("CardActivated"),
    CardReplacementSent("CardReplacementSent");
}
