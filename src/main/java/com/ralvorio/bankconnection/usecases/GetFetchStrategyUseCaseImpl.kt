/*
 * Picks the fetch strategy from whether any orchestration bank connections already exist. With
 * orchestration off it returns Success(null) without calling the repository. With it on, a
 * repository failure passes its error through, and a successful list decides the strategy.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository

class GetFetchStrategyUseCaseImpl(
    private val bankOrchestrationRepo: BankOrchestrationExternalRepository,
) : GetFetchStrategyUseCase {
    override suspend operator fun invoke(useBankOrchestration: Boolean) =
        if (useBankOrchestration) {
            when (val bankConnectionsResult = bankOrchestrationRepo.getBankConnections()) {
                is Result.Failure -> {
                    Result.Failure(error = bankConnectionsResult.error)
                }

                is Result.Success ->
                    Try {
                        // For example, zero existing connections gives AccountWithData, and one or
                        // more gives AccountOnly.
                        if (bankConnectionsResult.data.isEmpty()) {
                            FetchStrategy.AccountWithData
                        } else {
                            FetchStrategy.AccountOnly
                        }
                    }.toResult()
            }
        } else {
            Result.Success(null)
        }
}
