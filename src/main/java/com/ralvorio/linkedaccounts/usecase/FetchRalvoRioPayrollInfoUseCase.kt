/*
 * Fetches employer info from the payroll repository and turns each eligible employment record into
 * a RalvoRioPayrollInfo, keyed by a joined work id and carrying that record's existing
 * direct-deposit setups as display models. On failure it reports to the monitor and passes the
 * same error on to the caller.
 */
package com.ralvorio.linkedaccounts.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitor
import com.ralvorio.linkedaccounts.ui.model.RalvoRioPayrollDirectDeposit
import com.ralvorio.linkedaccounts.ui.model.RalvoRioPayrollInfo

internal class FetchRalvoRioPayrollInfoUseCase(
    private val ralvoRioPayrollRepository: RalvoRioPayrollRepository,
    private val monitor: LinkedAccountsMonitor
) {
    /**
     * Gives one RalvoRioPayrollInfo per eligible employment record, in the repository's order. An
     * empty record list gives a Success holding an empty list, and a record with no deposit setups
     * gives an empty deposit list.
     */
    suspend operator fun invoke(): Result<List<RalvoRioPayrollInfo>> =
        when (val result = ralvoRioPayrollRepository.fetchEmployerInfo()) {
            is Result.Success -> Result.Success(
                result.data.eligibleEmploymentRecords.map { employer ->
                    val ern = employer.employeeResourceReference
                    // Joins the three reference ids with hyphens. For example, sbId "s1",
                    // employerId "e2" and employeeId "x3" give "s1-e2-x3". Every deposit below
                    // carries the same value as its RalvoRioPayrollInfo.
                    val ernWorkUuid = "${ern.sbId}-${ern.employerId}-${ern.employeeId}"
                    // The bank account fields are copied flat onto each deposit. sorReferenceId is
                    // null when the account has no ernManagedAcct.
                    val directDeposits = employer.existingDirectDepositSetups.map { item ->
                        RalvoRioPayrollDirectDeposit(
                            amount = item.amount,
                            amountType = item.amountType,
                            accountType = item.bankAccount.accountType,
                            accountNickname = item.bankAccount.accountNickname,
                            accountNumber = item.bankAccount.accountNumber,
                            routingNumber = item.bankAccount.routingNumber,
                            sorReferenceId = item.bankAccount.ernManagedAcct?.sorReferenceId,
                            workId = ernWorkUuid
                        )
                    }
                    RalvoRioPayrollInfo(ernWorkUuid, directDeposits)
                }
            )
            is Result.Failure -> {
                // Only a fixed message and TAG are reported. The error itself is returned
                // unchanged to the caller inside a new Failure.
                monitor.reportError("Failed to fetch employer info from repository", TAG)
                Result.Failure(result.error)
            }
        }

    companion object {
        private const val TAG = "FetchRalvoRioPayrollInfoUseCase"
    }
}
