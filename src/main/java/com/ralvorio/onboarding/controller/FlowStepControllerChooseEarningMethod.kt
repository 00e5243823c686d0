/*
 * Decides whether the choose-earning-method screen is shown, using ShouldChooseEarningsUseCase,
 * and builds it for single-product onboarding. The use case call runs between restart and
 * markStepComplete on the flow step, and its result is returned unchanged.
 */
package com.ralvorio.onboarding.controller

import com.ralvorio.onboarding.chooseearnings.ShouldChooseEarningsUseCase
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface
import com.ralvorio.stepcontroller.Step
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment

class FlowStepControllerChooseEarningMethod(
    private val chooseEarningsUseCase: ShouldChooseEarningsUseCase,
) : FlowStepController<OnboardingStep.ChooseEarningMethod> {

    override val id: String = "FlowStepControllerChooseEarningMethod"

    override suspend fun isStepEligible(flowStep: FlowStepInterface): Boolean {
        flowStep.restart()
        val isStepEligible = chooseEarningsUseCase.execute()
        flowStep.markStepComplete()
        return isStepEligible
    }

    override val step: OnboardingStep.ChooseEarningMethod get() =
        OnboardingStep.ChooseEarningMethod(
            fragment = ChooseEarningMethodFragment.newInstance(multiProductOnboarding = false),
            id = id,
        )
}
