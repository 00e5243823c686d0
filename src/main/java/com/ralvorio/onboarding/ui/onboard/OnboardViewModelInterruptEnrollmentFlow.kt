/*
 * Handles leaving the enrollment flow by picking one of three outcomes: finish registration as a
 * cash-out, exit or select a product, or emit a one-time exit-signup event.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.onboarding.ui.onboard.utils.RalvoRioCardCompletionScenario
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun OnboardViewModel.interruptEnrollmentFlowLaunch(
    backedOutOfFlow: Boolean,
    shouldExit: Boolean
) {
    // A back-out that qualifies for dropout completion is saved as cash-out complete first, and
    // the return skips both exit paths.
    if (backedOutOfFlow && shouldMarkRegistrationCompleteOnDropout()) {
        onboardingSharedPrefs.setRalvoRioCardCashOutComplete(true)
        markRegistrationComplete(RalvoRioCardCompletionScenario.CompletedCashOut)
        return
    }

    if (multiProductConfigVars.isEnabled() &&
        screenContext == ScreenContext.Registration
    ) {
        // The first parameter keeps its default value
        exitOrSelectProduct(isExiting = shouldExit)
    } else {
        mutableEvents.setSingleEventValue(
            OnboardEvent.ExitSignup(
                accountCreated = userModelPrefs.hasUserId(),
                backedOutOfFlow = backedOutOfFlow
            )
        )
    }
}
