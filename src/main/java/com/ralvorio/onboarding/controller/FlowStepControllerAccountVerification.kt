/*
 * Makes account verification an onboarding step that is eligible exactly when the repository
 * reports a masked contact.
 */
package com.ralvorio.onboarding.controller

import com.ralvorio.data.onboarding.AccountVerificationRepository
import com.ralvorio.onboarding.accountmerge.AccountVerificationFragment
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface
import com.ralvorio.stepcontroller.Step

class FlowStepControllerAccountVerification(
    private val accountVerificationRepository: AccountVerificationRepository
) : FlowStepController<OnboardingStep.AccountVerification> {

    override suspend fun isStepEligible(stepInterface: FlowStepInterface): Boolean {
        return accountVerificationRepository.hasMaskedContact()
    }

    /**
     * Each read builds a new AccountVerificationFragment, so two reads yield two different
     * fragments.
     */
    override val step: OnboardingStep.AccountVerification get() {
        return OnboardingStep.AccountVerification(
            AccountVerificationFragment(),
            id
        )
    }

    override val id: String get() {
        // The class is final, so this is always "FlowStepControllerAccountVerification".
        return this.javaClass.simpleName
    }
}
