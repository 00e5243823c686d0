/*
 * Makes bank account selection an onboarding step, the counterpart of account verification. When a
 * masked contact exists it is never eligible and stepInterface is not touched. Otherwise it loads
 * the primary bank connection's accounts. It is eligible when no account is selected, when the
 * selected account is not Complete, or when loading fails.
 */
package com.ralvorio.onboarding.controller

import com.ralvorio.bankconnection.account.BankAccountRepository
import com.ralvorio.bankconnection.account.ui.FragBankChooseAccount
import com.ralvorio.core.Try
import com.ralvorio.data.onboarding.AccountVerificationRepository
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface
import com.ralvorio.stepcontroller.Step
import com.ralvorio.tracking.models.ScreenContext

class FlowStepControllerBankChooseAccount(
    private val accountVerificationRepository: AccountVerificationRepository,
    private val bankAccountRepository: BankAccountRepository
) : FlowStepController<OnboardingStep.BankChooseAccount> {

    override suspend fun isStepEligible(stepInterface: FlowStepInterface): Boolean {
        return if (accountVerificationRepository.hasMaskedContact()) {
            false
        } else {
            // restart comes before the fetch, and markStepComplete follows on both outcomes, so
            // every path past the masked-contact check makes both calls.
            stepInterface.restart()
            val bankAccountResult =
                bankAccountRepository.getBankAccountListOfPrimaryBankConnection(false)
            when (bankAccountResult) {
                is Try.Success -> {
                    // Only the first selected account counts, even if several are selected.
                    val primaryBankAccount = bankAccountResult.value.bankAccountList.firstOrNull {
                        it.selected
                    }
                    stepInterface.markStepComplete()
                    // No selected account gives true, an Incomplete selection gives true, and only
                    // a Complete selection gives false.
                    primaryBankAccount == null ||
                        primaryBankAccount.completeness != BankAccount.Completeness.Complete
                }

                is Try.Failure -> {
                    stepInterface.markStepComplete()
                    // A failed load still shows the step rather than skipping it.
                    true
                }
            }
        }
    }

    override val step: OnboardingStep.BankChooseAccount get() {
        return OnboardingStep.BankChooseAccount(
            FragBankChooseAccount.newInstance(ScreenContext.Registration, isMultiProductOnboarding = false),
            id
        )
    }

    override val id: String get() {
        return this.javaClass.simpleName
    }
}
