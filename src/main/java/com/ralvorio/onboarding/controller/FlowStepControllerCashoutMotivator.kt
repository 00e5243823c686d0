/*
 * Shows the sign-up motivator only to users who are not authenticated, and sets up its fragment
 * with the back button disabled.
 */
package com.ralvorio.onboarding.controller

import android.os.Bundle
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.onboarding.signupmotivator.SignUpMotivatorFragment
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface
import com.ralvorio.stepcontroller.Step

class FlowStepControllerCashoutMotivator(
    private val userPrefs: UserModelPrefs
) : FlowStepController<OnboardingStep.CashOutMotivator> {

    override val id: String = "FlowStepControllerCashoutMotivator"

    override suspend fun isStepEligible(flowStep: FlowStepInterface): Boolean =
        !userPrefs.isAuthenticated()

    override val step: OnboardingStep.CashOutMotivator get() = OnboardingStep.CashOutMotivator(
        fragment = SignUpMotivatorFragment.newInstance().apply {
            // Assigning this new Bundle replaces any arguments newInstance may have set on the
            // fragment, so KEY_ENABLE_BACK_BUTTON is its only entry.
            arguments = Bundle().apply {
                putBoolean("KEY_ENABLE_BACK_BUTTON", false)
            }
        },
        id = id,
    )
}
