package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Handle the completion of the Savings V2 onboarding flow
 */
internal suspend fun HomeNavigationViewModel.onSavingsV2OnboardingCompleteBody(didOptIn: Boolean) {
    // The refresh runs first and finishes before the Savings V2 navigation event is sent.
    savingsV2NavigationUseCase.refreshEnrollment()
    navigationEvents.setSingleEventValue(HomeNavigationEvent.GoToSavingsV2(didOptIn))
}
