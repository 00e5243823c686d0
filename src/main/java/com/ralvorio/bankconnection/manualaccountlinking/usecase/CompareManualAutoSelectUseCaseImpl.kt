/*
 * Checks whether an automatically linked bank account matches any direct deposit setup already on
 * the user's payroll employment records. It returns a success event, an error event, or a
 * navigation state that explains the mismatch. compare first fetches employer info, then finds the
 * auto-detected account among the supplied connections by provider bank account id. It then scans
 * each eligible employment record for a matching setup and writes a reference id for every match.
 * When no record matches, the linked connection is deleted before the explainer state is returned.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.toSvcBankUrn
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.data.earninpayroll.usecases.WriteSorReferenceIdUseCase

internal class CompareManualAutoSelectUseCaseImpl(
    private val writeSorReferenceIdUseCase: WriteSorReferenceIdUseCase,
    private val ralvoRioPayrollRepository: RalvoRioPayrollRepository,
    private val bankLoginRepository: BankLoginRepository,
) : CompareManualAutoSelectUseCase {


    /**
     * The three early returns all give the same FinishWithError event: employer info is
     * unavailable, no record has any direct deposit account, or no connection's linked account has
     * the linked provider id.
     */
    override suspend fun compare(
        linked: CompareBankConnectionUseCase.BankConnection.Linked,
        bankConnections: List<BankOrchestrationBankConnectionModel>,
    ): ManualAccountLinkingResult {
        val employerInfo = ralvoRioPayrollRepository.fetchEmployerInfo().dataOrNull()
            ?: return ManualAccountLinkingResult.Event(ManualAccountLinkingEvent.FinishWithError(4))

        val employmentRecords = employerInfo.eligibleEmploymentRecords

        val directDepositBankAccounts =
            employmentRecords.flatMap { employmentRecord ->
                employmentRecord.existingDirectDepositSetups.map { it.bankAccount }
            }

        if (directDepositBankAccounts.isEmpty()) {
            return ManualAccountLinkingResult.Event(ManualAccountLinkingEvent.FinishWithError(4))
        }

        // The first connection whose linkedBankAccount has the same provider id is used; a
        // connection with a null linkedBankAccount never matches.
        val autoDetectedAccount = bankConnections.firstOrNull {
            it.linkedBankAccount?.providerBankAccountId == linked.providerBankAccountId
        }?.linkedBankAccount

        if (autoDetectedAccount == null) {
            return ManualAccountLinkingResult.Event(ManualAccountLinkingEvent.FinishWithError(4))
        }

        val urn = autoDetectedAccount.toSvcBankUrn()

        // A direct deposit setup matches when its last four account digits and routing number equal the auto-detected account's
        val matchedDirectDepositBankAccounts = employmentRecords.map { employmentRecord ->
            val matchedDirectDeposit =
                employmentRecord.existingDirectDepositSetups.firstOrNull { directDepositSetup ->
                    directDepositSetup.bankAccount.accountNumber.takeLast(4) == autoDetectedAccount.displayAccountNumberLastFour &&
                        directDepositSetup.bankAccount.routingNumber == autoDetectedAccount.routingNumber
                }

            // Each employment record maps to true when it has a matching setup, so the list holds
            // one Boolean per record; only the first matching setup in a record is used.
            if (matchedDirectDeposit != null) {
                val resourceReference = matchedDirectDeposit.resourceReference
                if (resourceReference == null) {
                    Result.Failure(RalvorioException("missing resource reference"))
                } else {
                    // The urn derived from the auto-detected account becomes the reference id,
                    // paired with the payroll setup's full account and routing numbers and its
                    // resource reference ids.
                    writeSorReferenceIdUseCase.writeSorReferenceId(
                        referenceId = urn,
                        accountNumber = matchedDirectDeposit.bankAccount.accountNumber,
                        routingNumber = matchedDirectDeposit.bankAccount.routingNumber,
                        employeeResourceReference = RalvoRioPayrollEmployeeResourceReferenceModel(
                            sbId = resourceReference.sbId,
                            employerId = resourceReference.employerId,
                            employeeId = resourceReference.employeeId,
                        ),
                    )
                }
                true
            }
            else {
                false
            }
        }

        // One matching record is enough, e.g. results [false, true] give Success.
        return if (matchedDirectDepositBankAccounts.any { it }) {
            ManualAccountLinkingResult.Event(ManualAccountLinkingEvent.Success())
        } else {
            // The connection is deleted first, then the explainer lists every direct deposit
            // account from all records without removing duplicates, each shown with the last four
            // digits of its full account number.
            bankLoginRepository.deleteConnection(linked.connectionId)
            // orEmpty turns a missing bank name or last four into empty text for display.
            ManualAccountLinkingResult.NavigationState(
                ManualAccountLinkingNavigationState.ShowAccountsDontMatchExplainer(
                    connectedBankName = autoDetectedAccount.financialInstitutionName.orEmpty(),
                    connectedBankLastFour = autoDetectedAccount.displayAccountNumberLastFour.orEmpty(),
                    manualAccounts = directDepositBankAccounts.map {
                        ManualAccount(
                            name = it.accountNickname,
                            lastFour = it.accountNumber.takeLast(4),
                        )
                    },
                )
            )
        }
    }
}
