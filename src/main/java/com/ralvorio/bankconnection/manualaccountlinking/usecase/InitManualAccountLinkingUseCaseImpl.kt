/*
 * Decides the first step of manual account linking by matching the chosen bank against the
 * employer's direct-deposit accounts and the user's active bank connections.
 * initManualAccountLinking finds both matches. calculateState then turns them into a finishing
 * event or a navigation state. When a healthy connection has no employer-side reference id yet, it
 * first writes one through WriteSorReferenceIdUseCase. If no employer account matches, the flow
 * ends with error code 3.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import com.ralvorio.bankconnection.manualaccountlinking.ManualBank
import com.ralvorio.bankconnection.manualaccountlinking.ProductType
import com.ralvorio.core.Result
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus
import com.ralvorio.data.bankorchestration.models.toSvcBankUrn
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeeResourceReferenceModel
import com.ralvorio.data.earninpayroll.usecases.WriteSorReferenceIdUseCase
import kotlinx.coroutines.coroutineScope

internal class InitManualAccountLinkingUseCaseImpl(
    private val writeSorReferenceIdUseCase: WriteSorReferenceIdUseCase,
) : InitManualAccountLinkingUseCase {


    override suspend fun initManualAccountLinking(
        productType: ProductType,
        bank: ManualBank,
        bankDetails: BankDetails,
    ): ManualAccountLinkingResult = coroutineScope {

        // Flattens the direct-deposit setups of every eligible employment record into one list of
        // bank accounts, so a match in any record counts.
        val employerSetups = bankDetails
            .employerInfo
            .eligibleEmploymentRecords
            .flatMap { record ->
                record.existingDirectDepositSetups.map {
                    it.bankAccount
                }
            }

        val activeConnections = bankDetails
            .activeConnections

        // Both account and routing numbers must match exactly; if several setups match, the first
        // one wins.
        val employerSetup = employerSetups.firstOrNull {
            it.accountNumber == bank.accountNumber && it.routingNumber == bank.routingNumber
        }

        // Connections only expose the last four digits, so the match uses the routing number plus
        // the last four of the entered account number, e.g. "000123456789" compares as "6789". A
        // connection without a linked account never matches.
        val enrollBankConnection = activeConnections.firstOrNull {
            it.linkedBankAccount?.routingNumber == bank.routingNumber &&
                    it.linkedBankAccount?.displayAccountNumberLastFour == bank.accountNumber.takeLast(4)
        }
        // Here "enrolled" only means the employer-side account already carries a reference id;
        // calculateState also requires a healthy connection before treating it as done.
        val accountDetails = employerSetup?.let {
            //if we got here from RalvoRioPayroll
            val enrolled = it.ernManagedAcct?.sorReferenceId != null

            calculateState(
                productType,
                enrollBankConnection,
                bank,
                it.accountNickname,
                enrolled
            )
        }

        // A null here means no employer setup matched the bank, which ends the flow with error
        // code 3 even if a connection matched.
        accountDetails
            ?: ManualAccountLinkingResult.Event(ManualAccountLinkingEvent.FinishWithError(3))
    }

    /**
     * The branches are checked in order, so the write below runs only for a healthy connection
     * whose employer account lacks a reference id.
     */
    private suspend fun calculateState(
        productType: ProductType,
        bankConnection: BankOrchestrationBankConnectionModel?,
        bank: ManualBank,
        personalAccountNickname: String,
        potentiallyEnrolled: Boolean,
    ): ManualAccountLinkingResult {
        val isEnrolled =
            potentiallyEnrolled && (bankConnection?.status == BankOrchestrationBankConnectionStatus.Healthy)

        return when {
            isEnrolled -> {
                ManualAccountLinkingResult.Event(ManualAccountLinkingEvent.Success())
            }

            !isEnrolled && bankConnection?.status == BankOrchestrationBankConnectionStatus.Healthy -> {
                // Links the connection's bank URN to the employee's employer record, using the ids
                // carried on ManualBank for the employee reference.
                val result = coroutineScope {
                    writeSorReferenceIdUseCase.writeSorReferenceId(
                        referenceId = bankConnection.linkedBankAccount?.toSvcBankUrn() ?: "",
                        accountNumber = bank.accountNumber,
                        routingNumber = bank.routingNumber,
                        employeeResourceReference = RalvoRioPayrollEmployeeResourceReferenceModel(
                            sbId = bank.sbId,
                            employerId = bank.employerId,
                            employeeId = bank.employeeId
                        )
                    )
                }
                // A failed write ends with error code 2; a successful one ends exactly like an
                // already enrolled account.
                when (result) {
                    is Result.Failure -> {
                        ManualAccountLinkingResult.Event(ManualAccountLinkingEvent.FinishWithError(2))
                    }

                    is Result.Success -> {
                        ManualAccountLinkingResult.Event(ManualAccountLinkingEvent.Success())
                    }
                }

            }

            // Any status other than Healthy leads to the reconnect explainer, which shows the
            // connection's institution name and last four digits.
            bankConnection != null && bankConnection.status != BankOrchestrationBankConnectionStatus.Healthy -> {
                ManualAccountLinkingResult.NavigationState(
                    ManualAccountLinkingNavigationState.ShowReconnectExplainer(
                        productType,
                        bankConnection.linkedBankAccount?.financialInstitutionName ?: "",
                        bankConnection.linkedBankAccount?.displayAccountNumberLastFour ?: ""
                    )
                )
            }

            else -> {
                // Reached only when no active connection matched, so the user goes on to verify
                // the entered account number, shown with the employer-side nickname.
                ManualAccountLinkingResult.NavigationState(
                    ManualAccountLinkingNavigationState.ShowEarlyPayVerifyExplainer(bank.accountNumber,
                        personalAccountNickname)
                )
            }
        }
    }
}
