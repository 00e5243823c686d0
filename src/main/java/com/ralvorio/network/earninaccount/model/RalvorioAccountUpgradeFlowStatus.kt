package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * The upgrade flow status
 *
 * @property Ineligible new user is not eligible to upgrade
 * @property Eligible new user is eligible to begin upgrade flow
 * @property KycPassed the user passed the Kyc process
 * @property KycSoftFail the user soft failed Kyc process
 * @property KycHardFail the user hard failed Kyc process
 * @property AccountCreated User already upgraded to an account, but still not selected payroll provider
 * @property PaycheckRouterSetupComplete the user has successfully selected payroll provider
 * @property PayrollProviderSwitchFailed the user tried but unsuccessful in switching payroll providers
 * @property CardSent the user's card has been sent to them for activation
 * @property CardActivated the user has activated their account card
 * @property CardReplacementSent the user's replacement card has been sent
 *
 */
enum class RalvorioAccountUpgradeFlowStatus(private val value: String) {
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

    @SerializedName("PaycheckRouterSetupComplete")
    PaycheckRouterSetupComplete("PaycheckRouterSetupComplete"),

    @SerializedName("PayrollProviderSwitchFailed")
    PayrollProviderSwitchFailed("PayrollProviderSwitchFailed"),

    @SerializedName("CardSent")
    CardSent("CardSent"),

    @SerializedName("CardActivated")
    CardActivated("CardActivated"),

    @SerializedName("CardReplacementSent")
    CardReplacementSent("CardReplacementSent")
}
