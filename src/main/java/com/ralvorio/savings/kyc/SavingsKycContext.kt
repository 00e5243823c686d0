/*
 * Lists where the savings KYC flow was started from, each with the tracking name sent with the KYC
 * request.
 */
package com.ralvorio.savings.kyc

enum class SavingsKycContext {
    Onboarding,
    ManualDeposit,
    AutomatedDeposit,
    HomeScreenBottomSheet,
    DeepLink,
    KycIntercept;

    /**
     * Computed on each access; because the when is exhaustive, a new value must get a name here
     * before it compiles.
     */
    val analyticsName: String
        get() = when (this) {
            Onboarding -> "new_user_signup"
            ManualDeposit -> "existing_cm_tys_landing_page_add_funds"
            AutomatedDeposit -> "existing_cm_tys_landing_page_edit_auto_save"
            HomeScreenBottomSheet -> "existing_cm_bottom_sheet_hs"
            KycIntercept -> "kyc_intercept"
            DeepLink -> "deeplink"
        }

    companion object
}
