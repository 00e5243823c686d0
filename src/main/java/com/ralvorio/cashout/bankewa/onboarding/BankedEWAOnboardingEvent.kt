/*
 * Lists each instruction the onboarding view model can send the activity. Fragment events carry
 * the fragment and the tag used for lookup and the back stack, FinishOnboarding carries the
 * returned outcome, and the objects are payload-free singletons.
 */
package com.ralvorio.cashout.bankewa.onboarding

import androidx.fragment.app.Fragment
import com.ralvorio.routing.IntentKey

sealed interface BankedEWAOnboardingEvent {
    data class ShowBankedEWAExplainer(
        val fragment: Fragment,
        val tag: String,
    ) : BankedEWAOnboardingEvent

    data class RemoveBankedEWAExplainer(
        val tag: String,
    ) : BankedEWAOnboardingEvent

    data class CreateDepositAccount(
        val fragment: Fragment,
        val tag: String
    ) : BankedEWAOnboardingEvent

    data class FinishOnboarding(
        val result: BankedEWAOnboardingResult
    ) : BankedEWAOnboardingEvent

    object BlockedByKyc : BankedEWAOnboardingEvent

    object ShowLoading : BankedEWAOnboardingEvent

    object DismissLoading : BankedEWAOnboardingEvent

    data class StartKYC(val intentKey: IntentKey.Kyc, val tag: String) : BankedEWAOnboardingEvent
}
