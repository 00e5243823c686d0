/*
 * Decides whether banked EWA onboarding should still run by checking a local flag first and then
 * the banked EWA status from the home state model.
 */
package com.ralvorio.cashout.bankewa.onboarding

import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.isBankedEwaActiveAndUnblocked
import com.ralvorio.data.home.ext.isBankedEwaActiveOrEligible
import com.ralvorio.datacashout.data.BankedEWAOnboardingState

class GetBankedEwaOnboardingStateUseCase(
    val homeRepository: HomeRepository,
    val cashOutSharedPrefs: CashOutSharedPrefs
) {
    suspend fun execute(): BankedEWAOnboardingState {
        val status = homeRepository.getHomeStateModel()
            .getOrNull()
            ?.products
            ?.bankedEwaStatus

        // The local deposit-account flag overrides any status. A failed or missing home-state
        // lookup yields Onboarding, and only an active, unblocked status returns NotBlocked.
        return when {
            cashOutSharedPrefs.wasBewaDepositAccountCreated -> BankedEWAOnboardingState.NotBlocked
            status == null -> BankedEWAOnboardingState.Onboarding
            status.isBankedEwaActiveAndUnblocked -> BankedEWAOnboardingState.NotBlocked
            status.isBankedEwaActiveOrEligible -> BankedEWAOnboardingState.Onboarding
            else -> BankedEWAOnboardingState.Onboarding
        }
    }
}
