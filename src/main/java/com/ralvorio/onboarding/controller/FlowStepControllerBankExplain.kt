/*
 * Decides whether the bank-explanation screen is shown and builds it for the single-product
 * CashOut enrolment. Users who are not authenticated always get the step. Authenticated users get
 * it only when their first bank connection is not Healthy.
 */
package com.ralvorio.onboarding.controller

import com.ralvorio.bankconnection.bankexplain.BankExplainFragment
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface
import com.ralvorio.stepcontroller.Step

class FlowStepControllerBankExplain(
    private val userModelPrefs: UserModelPrefs,
    private val bankRepo: BankLoginRepository,
) : FlowStepController<OnboardingStep.BankExplain> {

    override val id: String = "FlowStepControllerBankExplain"

    override suspend fun isStepEligible(flowStep: FlowStepInterface): Boolean {
        // Users who are not authenticated skip the bank lookup entirely and are treated as
        // eligible.
        return if (userModelPrefs.isAuthenticated()) {
            flowStep.restart()
            // A failed result becomes null, and an empty list also gives null at index 0. Both
            // compare unequal to Healthy, so the step is shown. Only the first connection is
            // inspected.
            val connections = bankRepo.setLoginInProgress(false).getOrNull()
            val isBankConnected = connections
                ?.getOrNull(0)
                ?.status == BankConnection.Status.Healthy

            flowStep.markStepComplete()
            !isBankConnected
        } else {
            true
        }
    }

    override val step: OnboardingStep.BankExplain get() =
        OnboardingStep.BankExplain(
            fragment = BankExplainFragment.newInstance(
                isMultiProduct = false,
                enrolmentProduct = EnrollmentProduct.CashOut,
                stepConfiguration = null,
            ),
            id = id,
        )
}
