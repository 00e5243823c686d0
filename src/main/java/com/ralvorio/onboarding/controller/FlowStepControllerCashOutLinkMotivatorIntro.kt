/*
 * Places the CashOut link introduction screen in the onboarding flow unconditionally.
 * isStepEligible always returns true without touching the flow step, and step wraps a fragment
 * built with its constructor.
 */
package com.ralvorio.onboarding.controller

import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingFragment
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface
import com.ralvorio.stepcontroller.Step

class FlowStepControllerCashOutLinkMotivatorIntro : FlowStepController<OnboardingStep.CashOutLinkMotivatorIntro> {
    override val id: String = "FlowStepControllerCashOutLinkMotivatorIntro"

    override suspend fun isStepEligible(flowStep: FlowStepInterface): Boolean = true

    /**
     * A new fragment is built on every read of step.
     */
    override val step: OnboardingStep.CashOutLinkMotivatorIntro get() = OnboardingStep.CashOutLinkMotivatorIntro(
        fragment = MeetCashOutLinkOnboardingFragment(),
        id = id,
    )
}
