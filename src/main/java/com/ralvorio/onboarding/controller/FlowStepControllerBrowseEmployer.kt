/*
 * Shows the browse-employer screen only while the user's data is not pending sync, and builds the
 * step around a new BrowseEmployerFragment.
 */
package com.ralvorio.onboarding.controller

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface
import com.ralvorio.stepcontroller.Step
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment

class FlowStepControllerBrowseEmployer(
    private val userModelPrefs: UserModelPrefs,
) : FlowStepController<OnboardingStep.BrowseEmployer> {

    override val id: String = "FlowStepControllerBrowseEmployer"

    override suspend fun isStepEligible(flowStep: FlowStepInterface): Boolean =
        !userModelPrefs.isPendingSync()

    /**
     * This is a getter, so each read of step creates a new fragment instance instead of reusing
     * one.
     */
    override val step: OnboardingStep.BrowseEmployer get() =
        OnboardingStep.BrowseEmployer(
            fragment = BrowseEmployerFragment.newInstance(),
            id = id,
        )
}
