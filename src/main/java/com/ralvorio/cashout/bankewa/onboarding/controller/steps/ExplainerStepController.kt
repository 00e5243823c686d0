/*
 * Gates the explainer screen on one shared preferences flag, offering a fresh explainer fragment
 * as the step while that flag is unset.
 */
package com.ralvorio.cashout.bankewa.onboarding.controller.steps

import com.ralvorio.cashout.bankewa.onboarding.BankedEWAExplainerFragment
import com.ralvorio.cashout.bankewa.onboarding.controller.BEWAOnboardingSteps
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface

class ExplainerStepController
    (
    private val cashOutSharedPrefs: CashOutSharedPrefs
) : FlowStepController<BEWAOnboardingSteps.Explainer> {

    override val id = "ExplainerStepController"

    // Recomputed on each access, so every read returns a new fragment.
    override val step: BEWAOnboardingSteps.Explainer get() = BEWAOnboardingSteps.Explainer(
        BankedEWAExplainerFragment(),
        id
    )


    // The flow step interface is not consulted.
    override suspend fun isStepEligible(flowStepInterface: FlowStepInterface): Boolean
            = !cashOutSharedPrefs.hasSeenBEWAExplainerScreen
}
