/*
 * Finds the primary bank connection by fetching the whole connection list from the repository and
 * picking one entry by its linked account's fetch strategy. A repository failure is returned
 * unchanged, and a list with no match becomes a failure.
 */
package com.ralvorio.data.bankorchestration.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationFetchStrategy
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository

/**
 * A use case for getting the primary connection from the current list.
 */
internal class GetPrimaryConnectionUseCaseImpl(
    private val bankOrchestrationExternalRepository: BankOrchestrationExternalRepository
) : GetPrimaryConnectionUseCase {

    /**
     * The first match wins, and connections without a linked account are skipped; the thrown
     * exception becomes a Failure through Try and toResult.
     */
    override suspend fun getPrimaryConnection(): Result<BankOrchestrationBankConnectionModel> =
        bankOrchestrationExternalRepository.getBankConnections()
            .flatMap { Try { it.firstOrNull { it.linkedBankAccount?.fetchStrategy == BankOrchestrationFetchStrategy.AccountWithData } ?: throw RalvorioException("no primary account") }.toResult() }
}
