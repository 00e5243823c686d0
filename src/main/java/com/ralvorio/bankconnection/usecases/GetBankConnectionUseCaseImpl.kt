/*
 * Loads one bank connection and converts it to the native bank data model, picking the source by
 * fetch strategy. A null strategy or AccountWithData goes through the bank login repository and
 * uses bankName in the conversion. AccountOnly reads from the orchestration repository instead.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.legacy.toNativeBankDataModelFromOrchestration
import com.ralvorio.bankconnection.legacy.toNativeBankDataModelFromV3
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository

class GetBankConnectionUseCaseImpl(
    private val bankLoginRepository: BankLoginRepository,
    private val bankOrchestrationExternalRepository: BankOrchestrationExternalRepository,
) : GetBankConnectionUseCase {
    override suspend fun getBankConnection(
        bankConnectionId: String,
        bankName: String?,
        fetchStrategy: FetchStrategy?,
    ) = when (fetchStrategy) {
        // Null is handled like AccountWithData, which is what GetFetchStrategyUseCaseImpl returns
        // for orchestration being off.
        null, FetchStrategy.AccountWithData ->
            bankLoginRepository.fetchAccounts(
                bankConnectionId,
                true,
            ).map { bankConnectionResult ->
                bankConnectionResult.toNativeBankDataModelFromV3(bankName)
            }.toResult()

        FetchStrategy.AccountOnly ->
            when (val bankConnectionsResult = bankOrchestrationExternalRepository.getBankConnection(bankConnectionId)) {
                is Result.Failure -> {
                    // The error is rewrapped in a new Failure so the result type matches the
                    // success branch.
                    Result.Failure(error = bankConnectionsResult.error)
                }

                is Result.Success -> Try { bankConnectionsResult.data.toNativeBankDataModelFromOrchestration() }.toResult()
            }
    }
}
