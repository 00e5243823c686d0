/*
 * Shows the employer-selection introduction only while the user's data is not pending sync, and
 * builds it for the CashOut product.
 */
package com.ralvorio.onboarding.controller

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface
import com.ralvorio.stepcontroller.Step
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroFragment

class FlowStepControllerEmployerSelectionIntro(
    private val userModelPrefs: UserModelPrefs,
) : FlowStepController<OnboardingStep.EmployerSelectionIntro> {

    override val id: String = "FlowStepControllerEmployerSelectionIntro"

    override suspend fun isStepEligible(flowStep: FlowStepInterface): Boolean =
        !userModelPrefs.isPendingSync()

    override val step: OnboardingStep.EmployerSelectionIntro get() =
        OnboardingStep.EmployerSelectionIntro(
            fragment = EmployerSelectionIntroFragment.newInstance(
                currentProduct = EnrollmentProduct.CashOut,
                false,
                false,
            ),
            id = id,
        )
}
