/*
 * Shows the phone sign-up details screen when either the stored first name or last name is blank,
 * and builds it around a new UserDetailsPhoneSignUpFragment.
 */
package com.ralvorio.onboarding.controller

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.onboarding.userdetails.UserDetailsPhoneSignUpFragment
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface
import com.ralvorio.stepcontroller.Step

class FlowStepControllerUserInfoPhoneSignUp(
    private val userModelPrefs: UserModelPrefs,
) : FlowStepController<OnboardingStep.UserDetailsPhoneSignUp> {

    override val id: String = "FlowStepControllerUserInfoPhoneSignUp"

    /**
     * isBlank treats empty and whitespace-only names as missing, so a first name of " " with a
     * last name set still makes the step eligible.
     */
    override suspend fun isStepEligible(flowStep: FlowStepInterface): Boolean =
        userModelPrefs.firstName.isBlank() || userModelPrefs.lastName.isBlank()

    override val step: OnboardingStep.UserDetailsPhoneSignUp get() =
        OnboardingStep.UserDetailsPhoneSignUp(
            fragment = UserDetailsPhoneSignUpFragment.newInstance(),
            id = id,
        )
}
