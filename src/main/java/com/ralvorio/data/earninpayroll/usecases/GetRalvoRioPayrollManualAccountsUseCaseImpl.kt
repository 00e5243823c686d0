/*
 * Builds a flat list of bank accounts from the employer info that the repository returns, walking
 * each eligible employment record's existing direct deposit setups in order. A repository failure
 * passes through unchanged. Any exception thrown while walking the records becomes a failed
 * Result.
 */
package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.tryToResult
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollBankAccountModel
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository

class GetRalvoRioPayrollManualAccountsUseCaseImpl(
    private val ralvoRioPayrollRepository: RalvoRioPayrollRepository,
) :
    GetRalvoRioPayrollManualAccountsUseCase {

    override suspend operator fun invoke(): Result<List<RalvoRioPayrollBankAccountModel?>?> {
        return ralvoRioPayrollRepository.fetchEmployerInfo()
            .flatMap { employerInfo ->
                Try {
                    // For example, two records with two setups and one setup give a three-item
                    // list, and null bank accounts stay in it as null entries.
                    employerInfo.eligibleEmploymentRecords
                        .flatMap { employmentRecord ->
                            employmentRecord.existingDirectDepositSetups.map {
                                it.bankAccount
                            }
                        }
                }.tryToResult()
            }
    }
}
