/*
 * Lists the funnel statuses of a user card: eligibility outcomes, KYC check results, paycheck
 * router setup and the card's sent, verified, activated and replacement stages.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the possible funnel statuses for a user card
 *
 */
enum class CardFunnelStatus(private val value: String) {

    @SerializedName("Ineligible")
    Ineligible("Ineligible"),

    /**
     * Kept apart from Ineligible; Gson matches these strings exactly and case-sensitively, so an
     * unknown value reads as null.
     */
    @SerializedName("IneligibleDueToLowDepositAmount")
    IneligibleDueToLowDepositAmount("IneligibleDueToLowDepositAmount"),

    @SerializedName("Eligible")
    Eligible("Eligible"),

    @SerializedName("KycPassed")
    KycPassed("KycPassed"),

    @SerializedName("KycSoftFail")
    KycSoftFail("KycSoftFail"),

    @SerializedName("KycHardFail")
    KycHardFail("KycHardFail"),

    @SerializedName("PaycheckRouterSetupComplete")
    PaycheckRouterSetupComplete("PaycheckRouterSetupComplete"),

    @SerializedName("CardSent")
    CardSent("CardSent"),

    @SerializedName("CardVerified")
    CardVerified("CardVerified"),

    @SerializedName("CardActivated")
    CardActivated("CardActivated"),

    @SerializedName("CardReplacementSent")
    CardReplacementSent("CardReplacementSent")
}
