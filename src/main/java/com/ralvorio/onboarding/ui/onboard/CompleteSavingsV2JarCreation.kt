/*
 * Clears the stored onboarding state, then emits one navigation event: the Savings V2 auto-save
 * screen when autoSave is true, otherwise the Savings V2 tab.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun OnboardViewModel.completeSavingsV2JarCreationLaunch(
    autoSave: Boolean,
) {
    onboardRepository.clearOnboardingState()
    val event = if (autoSave) {
        OnboardEvent.GoToSavingsV2AutoSave
    } else {
        OnboardEvent.GoToSavingsV2Tab
    }
    mutableEvents.setSingleEventValue(event)
}
