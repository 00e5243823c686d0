/*
 * Holds the immutable state of a direct deposit setup screen: the user's bank details, flags for
 * sheets, modals, banners and copy confirmations, string resource ids for header and footer text,
 * and which onboarding flow applies. Being a data class, a change is made with copy, which yields
 * a new value that is compared by equality.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.states

import androidx.annotation.StringRes
import com.ralvorio.core.models.Cents

/**
 * Four parameters have no default (threshold, bank account, success-screen flag, debit-card flag),
 * so every construction must pass them. The rest start from defaults such as the Close icon and
 * the EarlyPay flow.
 */
data class DirectDepositSetupFlowState(
    val ddaDepositThreshold: Cents,
    val bankAccount: String,
    val routingNumber: String = "",
    val accountNumber: String = "",
    val showBenefitsBottomSheet: Boolean = false,
    val showContinueButton: Boolean = false,
    val showSuccessScreen: Boolean,
    val showFeeDescription: Boolean = false,
    val ddFeesAmount: Cents? = null,
    // Default title and FAQ link are string resource ids
    @StringRes val title: Int = 2131953589,
    @StringRes val subtitle: Int? = null,
    @StringRes val footerFaqText: Int = 2131953584,
    val showBenefits: Boolean = true,
    val navigationIcon: NavigationIcon = NavigationIcon.Close,
    val prioritizeAtomicSetup: Boolean = true,
    val showRoutingNumberCopied: Boolean = false,
    val showAccountNumberCopied: Boolean = false,
    val shouldSeeMaxRelatedCopy: Boolean? = true,
    val hasActiveDebitCard: Boolean,
    val showSetupScreenModal: Boolean = false,
    val isEligibleForModal: Boolean = false,
    val ddIncentiveBannerState: DDIncentiveBannerState? = null,
    val isNeobankEnrolled: Boolean = false,
    val isPayCycleFrequencyDefined: Boolean = true,
    val feedbackBannerDescriptionPart3: String = "",
    val ddSetupTitle: String = "",
    val onboardingFlow: OnboardingFlow = OnboardingFlow.EarlyPay,
    val isEarlyPayEnrolled: Boolean = false,
    val showRedesignedView: Boolean = false,
    val showBackButton: Boolean = true,
    @StringRes val headerTitleRes: Int? = null,
    @StringRes val headerSubtitleRes: Int? = null,
    val headerImageRes: Int = 0,
    val showHeaderImage: Boolean = true,
    val showAtomicOption: Boolean = true,
    val showDepositThreshold: Boolean? = null
) {
    // Recomputed from ddaDepositThreshold on every read, so copies stay consistent. A threshold of
    // 0 cents, or a negative one, counts as no threshold; 1 cent or more gives true.
    val hasDepositThreshold: Boolean get() = ddaDepositThreshold.value > 0

    enum class NavigationIcon {
        Back,
        Close,
    }

    /**
     * Sealed, so an exhaustive when must handle both EarlyPay and RalvoRioCard. Adding a variant
     * breaks every such when until it is handled.
     */
    sealed interface OnboardingFlow {
        object EarlyPay : OnboardingFlow
        /**
         * Holds the three intro strings, one of which is the bolded part of the first bullet.
         */
        data class RalvoRioCard(
            val redesignedIntroBulletPointOne: String,
            val redesignedIntroBulletPointOneBoldedSection: String,
            val redesignedIntroBulletPointTwo: String
        ) : OnboardingFlow
    }
}
