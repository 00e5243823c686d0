/*
 * Loads the user's bank connections and payroll employer info in parallel and combines them into
 * one BankDetails result. Both requests run as async children of coroutineScope, and both are
 * awaited before either result is checked. A connections failure is returned ahead of an employer
 * info failure, even when both fail.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class GetCurrentBankDetailsUseCaseImpl(
    private val bankOrchestrationExternalRepository: BankOrchestrationExternalRepository,
    private val ralvoRioPayrollRepository: RalvoRioPayrollRepository
) : GetCurrentBankDetailsUseCase {
    override suspend fun getCurrentBankDetails(): Result<BankDetails> = coroutineScope {

        val activeConnectionsAsync = async { bankOrchestrationExternalRepository.getBankConnections() }

        val employerInfoAsync = async { ralvoRioPayrollRepository.fetchEmployerInfo()}

        val activeConnections = activeConnectionsAsync.await()
        val employerInfo = employerInfoAsync.await()

        if (activeConnections is Result.Failure) {
            return@coroutineScope activeConnections
        }

        if (employerInfo is Result.Failure) {
            return@coroutineScope employerInfo
        }

        // Each Failure case has already returned above, so both results are cast to Success here.
        Result.Success(
            BankDetails(
                activeConnections = (activeConnections as Result.Success).data,
                employerInfo = (employerInfo as Result.Success).data
            )
        )
    }
}
