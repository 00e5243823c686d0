/*
 * Fetches employer info from the payroll repository and flattens the existing direct deposit
 * setups of every eligible employment record into one list of RalvoRioPayrollDirectDeposit. A
 * repository failure is reported and its error returned unchanged; on success each setup's amount
 * and bank account fields are carried over and a workId is assembled from its resource reference.
 * Problems with a single reference are reported but do not fail the whole call.
 */
package com.ralvorio.linkedaccounts.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployerInfoModel
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitor
import com.ralvorio.linkedaccounts.ui.model.RalvoRioPayrollDirectDeposit

/**
 * Use case for fetching RalvoRio Payroll direct deposit setups.
 */
class FetchRalvoRioPayrollDirectDepositsUseCase
    constructor(
        private val ralvoRioPayrollRepository: RalvoRioPayrollRepository,
        private val monitor: LinkedAccountsMonitor,
    ) {
        // Each invocation makes one repository call, with no retry or caching in this class.
        suspend operator fun invoke(): Result<List<RalvoRioPayrollDirectDeposit>> {
            val result = ralvoRioPayrollRepository.fetchEmployerInfo()
            return when (result) {
                is Result.Failure -> {
                    monitor.reportError(
                        errorMessage = "Failed to fetch employer info from repository",
                        sourceClass = "FetchRalvoRioPayrollDirectDepositsUseCase",
                    )
                    Result.Failure(result.error)
                }
                is Result.Success -> {
                    val employerInfo: RalvoRioPayrollEmployerInfoModel = result.data

                    // flatMap keeps record order and, within each record, setup order; records
                    // with no setups contribute nothing, and no eligible records gives a
                    // successful empty list.
                    val setups: List<RalvoRioPayrollDirectDeposit> =
                        employerInfo.eligibleEmploymentRecords.flatMap { record ->
                            record.existingDirectDepositSetups.map { setup ->
                                val amount = setup.amount
                                val accountType = setup.bankAccount.accountType
                                val accountNickname = setup.bankAccount.accountNickname
                                val accountNumber = setup.bankAccount.accountNumber
                                val routingNumber = setup.bankAccount.routingNumber
                                /**
                                 * sorReferenceId is null whenever the account has no
                                 * ernManagedAcct.
                                 */
                                val allocationId = setup.bankAccount.ernManagedAcct?.sorReferenceId
                                val amountType = setup.amountType
                                val resourceReference = setup.resourceReference
                                /**
                                 * workId joins the three reference parts with hyphens, e.g. sbId
                                 * "A1", employerId "E2" and employeeId "P3" give "A1-E2-P3".
                                 */
                                val workId =
                                    if (resourceReference == null) {
                                        // A null reference yields an empty workId rather than
                                        // skipping the setup, so the deposit still appears in the
                                        // list.
                                        monitor.reportError(
                                            errorMessage = "Resource reference is null",
                                            sourceClass = "FetchRalvoRioPayrollDirectDepositsUseCase",
                                        )
                                        ""
                                    } else {
                                        // If any one part is empty, the whole workId is empty
                                        // instead of a partial string like "A1--P3".
                                        if (
                                            resourceReference.sbId.isEmpty() ||
                                            resourceReference.employerId.isEmpty() ||
                                            resourceReference.employeeId.isEmpty()
                                        ) {
                                            monitor.reportError(
                                                errorMessage = "Resource reference has empty components",
                                                sourceClass = "FetchRalvoRioPayrollDirectDepositsUseCase",
                                            )
                                            ""
                                        } else {
                                            "${resourceReference.sbId}-${resourceReference.employerId}-${resourceReference.employeeId}"
                                        }
                                    }

                                /**
                                 * One output item per setup; amountType and accountType pass
                                 * through as received.
                                 */
                                RalvoRioPayrollDirectDeposit(
                                    amount = amount,
                                    amountType = amountType,
                                    accountType = accountType,
                                    accountNickname = accountNickname,
                                    accountNumber = accountNumber,
                                    routingNumber = routingNumber,
                                    sorReferenceId = allocationId,
                                    workId = workId,
                                )
                            }
                        }

                    Result.Success(setups)
                }
            }
        }

        companion object
    }
