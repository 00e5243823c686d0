/*
 * Decides whether the deposit account creation step runs, and builds that step around a fresh
 * account creation fragment. Eligibility combines the home state fetched from the repository with
 * a shared preferences flag.
 */
package com.ralvorio.cashout.bankewa.onboarding.controller.steps

import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWAAccountCreationFragment
import com.ralvorio.cashout.bankewa.onboarding.controller.BEWAOnboardingSteps
import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface

class AccountCreationStepController
    (
    private val homeRepository: HomeRepository,
    private val cashOutSharedPrefs: CashOutSharedPrefs
) : FlowStepController<BEWAOnboardingSteps.AccountCreation> {
    override val id = "AccountCreationStepController"

    // This is a getter, so each read builds a new fragment instance.
    override val step: BEWAOnboardingSteps.AccountCreation get() = BEWAOnboardingSteps.AccountCreation(
        BankedEWAAccountCreationFragment(),
        id
    )

    override suspend fun isStepEligible(flowStepInterface: FlowStepInterface): Boolean {
        // The step is skipped only when the flag is set and the home state reports Enrolled; any
        // other combination, including a failed home load, keeps the step.
        return hasEnrolledToDDA() || !cashOutSharedPrefs.wasBewaDepositAccountCreated
    }

    // True unless the home state was loaded and reports an enrolled deposit account.
    private suspend fun hasEnrolledToDDA(): Boolean {
        val homeStateResult = homeRepository.getHomeStateModel()
        // Any non-success result short-circuits this to true.
        return !(homeStateResult is Result.Success
                && homeStateResult.data.productStatus?.depositAccountProductStatus?.enrollmentStatus ==
                ProductEnrollmentStatus.Enrolled)
    }
}
