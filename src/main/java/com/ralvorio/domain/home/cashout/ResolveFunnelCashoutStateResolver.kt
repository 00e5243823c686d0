/*
 * Resolves the first cashout UI state. Only a PENDING state is checked again: the resolver waits
 * for the home repository's debit card status to finish loading, then asks the onboarding
 * repository for the next step. The input state is replaced only when that step is GOOD_TO_GO, and
 * every other outcome returns the original state. Refreshing is a separate call that only
 * publishes an app event.
 */
package com.ralvorio.domain.home.cashout

import com.ralvorio.configvars.cashout.FunnelCashoutStateResolutionConfigVars
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class ResolveFunnelCashoutStateResolver(
    private val appEventRepository: AppEventRepository,
    private val homeRepository: HomeRepository,
    private val onboardRepository: OnboardRepository,
    private val configVars: FunnelCashoutStateResolutionConfigVars
) : ResolveFunnelCashoutStateUseCase {
    override suspend fun resolve(uiState: FirstCashoutUiState, funnelStep: Int?): FirstCashoutUiState {
        // Any state other than PENDING is returned unchanged, and no repository is touched.
        if (uiState != FirstCashoutUiState.PENDING) return uiState

        // Wait for the background user state refresh, giving up after the configured timeout
        val userState = withTimeoutOrNull(configVars.loadingWaitTimeoutMs.toLong()) {
            homeRepository.debitCardStatus.filter { it !is UserState.Loading }.first()
        }
        // A timeout gives null, and like any state that is not Data, it keeps the original state.
        if (userState !is UserState.Data) return uiState

        val productName = userState.data.homeState
        val newState = onboardRepository.resolveNextStep(
            homeState = productName,
            attemptedActivationCount = funnelStep
        )

        if (newState == FirstCashoutUiState.GOOD_TO_GO) return newState

        return uiState
    }

    override fun requestRefresh() {
        appEventRepository.publishEvent(AppEvent.FunnelCashoutStateRefreshRequested)
    }
}
