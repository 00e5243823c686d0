package com.landemex.models.viewmodel

import com.ralvorio.home.data.home.state.HomeNavigationState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector to process home navigation state changes
 */
private class HomeNavigationStateCollector(
    private val viewModel: HomeNavigationViewModel,
) : FlowCollector<HomeNavigationState> {

    override suspend fun emit(value: HomeNavigationState) {
        viewModel.processState(state = value)
    }

    /**
     * Processes state changes and updates UI accordingly
     */
    private suspend fun HomeNavigationViewModel.processState(state: HomeNavigationState) {
        // Runs for every state, including non-Success ones. Only Success can trigger the
        // post-onboarding cash out.
        onHomeLoaded(state)
        if (state is HomeNavigationState.Success) {
            val data = state.data
            val isCashOutLinkEnrolled = data.enrolledProducts.isCashOutLinkEnrolled
            val isCashOutEnrolled = data.enrolledProducts.isCashOutEnrolled
            // Matched by prefix, so any homeState starting with "GoodToGo" counts.
            val isGoodToGo = data.homeState.startsWith("GoodToGo")
            val hasMaxAvailable = data.cashoutFlowData.maxAvailable.value > 0

            // If user has cashout link, only need maxAvailable > 0
            // If no cashout link, need all the other conditions AND payroll config
            val userEligible = if (isCashOutLinkEnrolled) {
                // Cashout link users only need maxAvailable > 0
                hasMaxAvailable
            } else {
                // No cashout link users need all other conditions AND payroll config
                val isActivePayrollUser = homeNavigationModel.value?.isActivePayrollUser ?: false

                // Missing navigation data counts as not an active payroll user, which makes
                // non-link users ineligible.
                isActivePayrollUser &&
                    cashOutPayrollConfig.isPayrollEnabled &&
                    isCashOutEnrolled &&
                    isGoodToGo &&
                    hasMaxAvailable
            }

            // Check if we should launch cashout flow after onboarding completion
            val shouldLaunchAfterOnboarding = savedStateHandle.get<Boolean?>(
                key = "shouldLaunchCashoutAfterOnboarding",
            ) ?: false

            if (shouldLaunchAfterOnboarding && userEligible) {
                // Cleared before launching so later Success states don't relaunch it. It stays set
                // while the user is ineligible, so a later eligible state still launches it.
                savedStateHandle["shouldLaunchCashoutAfterOnboarding"] = false
                handleCashoutClick(null)
            }
        }
    }

}
