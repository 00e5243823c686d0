/*
 * Makes bank education an onboarding step, eligible only for neobank users whose shared prefs
 * enable bank education. The check is bracketed by restart and markStepComplete on stepInterface.
 */
package com.ralvorio.onboarding.controller

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.onboarding.bankfinaldecision.BankEducationFragment
import com.ralvorio.onboarding.bankfinaldecision.IsNeobankUserUseCase
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface
import com.ralvorio.stepcontroller.Step

class FlowStepControllerBankEducation(
    private val isNeobankUserUseCase: IsNeobankUserUseCase,
    private val onboardingSharedPrefs: OnboardingSharedPrefs
) : FlowStepController<OnboardingStep.BankEducation> {

    override suspend fun isStepEligible(stepInterface: FlowStepInterface): Boolean {
        stepInterface.restart()
        val isEligible =
            isNeobankUserUseCase.isNeobankUser() && onboardingSharedPrefs.isBankEducationEnabled
        // Runs on both outcomes, but is skipped if isNeobankUser throws.
        stepInterface.markStepComplete()
        return isEligible
    }

    override val step: OnboardingStep.BankEducation get() {
        return OnboardingStep.BankEducation(
            BankEducationFragment(),
            id
        )
    }

    override val id: String get() {
        return this.javaClass.simpleName
    }
}
