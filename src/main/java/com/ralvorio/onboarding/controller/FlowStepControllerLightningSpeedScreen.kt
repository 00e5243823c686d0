/*
 * Decides whether the debit-card input screen is shown, based on the result of enabling lightning
 * speed through the repository, and builds that screen for single-product onboarding.
 */
package com.ralvorio.onboarding.controller

import com.ralvorio.core.Try
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import androidx.core.os.bundleOf
import com.ralvorio.lightningspeed.fragments.OnboardDebitCardInputFragment
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface
import com.ralvorio.stepcontroller.Step

class FlowStepControllerLightningSpeedScreen(
    private val lightningSpeedRepository: LightningSpeedRepository,
) : FlowStepController<OnboardingStep.OnboardDebitCardInput> {

    override val id: String = "FlowStepControllerLightningSpeedScreen"

    override suspend fun isStepEligible(flowStep: FlowStepInterface): Boolean {
        flowStep.restart()
        // The check calls updateEnabled(true) and inspects what it returns. A success makes the
        // step eligible unless the result is UserEnrolled. Any failure makes it eligible, so a
        // user whose state cannot be read still sees the screen.
        val isStepEligible = when (val lightningSpeedOptInState = lightningSpeedRepository.updateEnabled(true)) {
            is Try.Success -> lightningSpeedOptInState.value.result !=
                PostDebitCardResponseModel.DebitCardIssueTypeModel.UserEnrolled
            is Try.Failure -> true
        }
        flowStep.markStepComplete()
        return isStepEligible
    }

    override val step: OnboardingStep.OnboardDebitCardInput get() =
        OnboardingStep.OnboardDebitCardInput(
            fragment = OnboardDebitCardInputFragment().apply {
                // The multi-product flag is passed as false through the fragment's arguments
                // bundle.
                arguments = bundleOf(OnboardDebitCardInputFragment.ARG_MULTI_PRODUCT_ONBOARDING to false)
            },
            id = id,
        )
}
