/*
 * Lists upgrade-flow states that Gson maps from identical JSON strings via @SerializedName; an
 * unrecognized string deserializes to null.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
* The current status of the upgrade flow. 
* Values: Ineligible,Eligible,KycPassed,KycSoftFail,KycHardFail,AccountCreated,PaycheckRouterSetupComplete,PayrollProviderSwitchFailed,CardSent,CardActivated,CardReplacementSent
*/
enum class RalvorioAccountUpgradeFlowStatus(private val value: String) {

    @SerializedName("Ineligible") Ineligible("Ineligible"),
    @SerializedName("Eligible") Eligible("Eligible"),
    @SerializedName("KycPassed") KycPassed("KycPassed"),
    /**
     * KYC has one pass and two failure grades, so a test for failed KYC must cover both
     * KycSoftFail and KycHardFail.
     */
    @SerializedName("KycSoftFail") KycSoftFail("KycSoftFail"),
    @SerializedName("KycHardFail") KycHardFail("KycHardFail"),
    @SerializedName("AccountCreated") AccountCreated("AccountCreated"),
    @SerializedName("PaycheckRouterSetupComplete") PaycheckRouterSetupComplete("PaycheckRouterSetupComplete"),
    @SerializedName("PayrollProviderSwitchFailed") PayrollProviderSwitchFailed("PayrollProviderSwitchFailed"),
    /**
     * Any ordinal comparison depends on this listing order, so reordering constants changes its
     * results.
     */
    @SerializedName("CardSent") CardSent("CardSent"),
    @SerializedName("CardActivated") CardActivated("CardActivated"),
    @SerializedName("CardReplacementSent") CardReplacementSent("CardReplacementSent");

}
