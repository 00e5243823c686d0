/*
 * Maps each card funnel status string in a JSON payload to a constant through its SerializedName
 * annotation, with value holding that same string.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * By default Gson reads a string that matches none of these names as null, so a property of this
 * type can be null even when it is declared non-null.
 */
enum class CardFunnelStatus(val value: String) {
    @SerializedName("Ineligible")
    Ineligible("Ineligible"),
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
    CardReplacementSent("CardReplacementSent"),
}
