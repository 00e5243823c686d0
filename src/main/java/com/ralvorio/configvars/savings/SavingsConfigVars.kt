package com.ralvorio.configvars.savings

/**
 * The config values that features read, as SavingsConfigVarsImpl serves them.
 */
interface SavingsConfigVars {
    val enabled: Boolean
    val identificationBottomSheetLabel: String
    val identificationBottomSheetDescription: String
    val identificationBottomSheetCta: String
    val identificationExplainerLabel: String
    val identificationExplainerDescription: String
    val identificationExplainerCta: String
    val isSavingsKycSuccessPhase2Enabled: Boolean
    val isAccountClosureEnabled: Boolean
    val accountClosedTitle: String
    val accountClosedDescription: String
    val accountClosedPrimaryCta: String
    val accountClosedSecondaryCta: String
    val kycFailedTitle: String
    val kycFailedDescription: String
    val kycFailedOnboardingCta: String
    val kycFailedExistingUserCta: String
    val isRemoteMultiProductSavingsOnboardingEnabled: Boolean
    val fallbackShowIntroOnboarding: Boolean
    val isTipYourselfKycInterceptEnabled: Boolean
    val appNeedsUpdateTitle: String
    val appNeedsUpdateDescription: String
    val appNeedsUpdateCta: String
    val savingsDailyDepositLimitCents: Int
    val autoSaveSetupSkipCtaText: String
    val savingsFirstTipJarNameMap: Map<String, String>
    val savingsTransactionRewardNameMap: Map<String, String>
    /** User account terms to consent to, by onboarding source value. */
    val userAccountTermsAndConditions: Map<String, String?>
    val useSavingsPrivonorProductFunnel: Boolean

    companion object {
        /** A locally set value that, when not null, wins over the remote multi-product onboarding flag. */
        @JvmStatic
        var remoteMultiProductSavingsOnboardingOverride: Boolean? = null
    }
}
