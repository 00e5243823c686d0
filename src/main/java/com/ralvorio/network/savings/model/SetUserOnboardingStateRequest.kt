/*
 * Request body that records how far a user has got in savings onboarding. It has four required
 * step flags, then optional details such as the tip jar name, a SavingsSchedule, the source and
 * vendor identifiers and the terms text. The optional fields default to null, and by default Gson
 * leaves null fields out of the JSON it writes, so callers set only what they have.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class SetUserOnboardingStateRequest (
    @SerializedName("hasConsentedTermsAndConditions")
    val hasConsentedTermsAndConditions: Boolean,
    @SerializedName("hasCompletedTipJarNameStep")
    val hasCompletedTipJarNameStep: Boolean,
    @SerializedName("hasCompletedTipJarScheduleStep")
    val hasCompletedTipJarScheduleStep: Boolean,
    @SerializedName("hasCompletedSuccessStep")
    val hasCompletedSuccessStep: Boolean,
    @SerializedName("tipJarName")
    val tipJarName: String? = null,
    @SerializedName("schedule")
    val schedule: SavingsSchedule? = null,
    @SerializedName("onboardingSource")
    val onboardingSource: String? = null,
    @SerializedName("shouldOpenProductTransferPaySeedDetails")
    val shouldOpenProductTransferPaySeedDetails: Boolean? = null,
    @SerializedName("vendorId")
    val vendorId: String? = null,
    @SerializedName("zaId")
    val zaId: String? = null,
    @SerializedName("isUserAccountTermsAndConditionsEnabled")
    val isUserAccountTermsAndConditionsEnabled: Boolean? = null,
    @SerializedName("userAccountTermsAndConditions")
    val userAccountTermsAndConditions: String? = null
) {
}
