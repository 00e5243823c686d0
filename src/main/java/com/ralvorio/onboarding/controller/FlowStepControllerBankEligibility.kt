/*
 * Decides whether the bank-eligibility screen joins the onboarding flow and builds that step
 * around a new BankEligibilityFragment. Eligibility comes from the neobank-user check, which runs
 * between restart and markStepComplete calls on the flow step.
 */
package com.ralvorio.onboarding.controller

import com.ralvorio.onboarding.bankfinaldecision.BankEligibilityFragment
import com.ralvorio.onboarding.bankfinaldecision.IsNeobankUserUseCase
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface
import com.ralvorio.stepcontroller.Step

class FlowStepControllerBankEligibility(
    private val isNeobankUserUseCase: IsNeobankUserUseCase,
) : FlowStepController<OnboardingStep.BankEligibility> {

    override val id: String = "FlowStepControllerBankEligibility"

    /**
     * The step is eligible exactly when isNeobankUser returns true. If that call throws,
     * markStepComplete is never reached.
     */
    override suspend fun isStepEligible(flowStep: FlowStepInterface): Boolean {
        flowStep.restart()
        val isStepEligible = isNeobankUserUseCase.isNeobankUser()
        flowStep.markStepComplete()
        return isStepEligible
    }

    override val step: OnboardingStep.BankEligibility get() =
        OnboardingStep.BankEligibility(
            fragment = BankEligibilityFragment.newInstance(),
            id = id,
        )
}
