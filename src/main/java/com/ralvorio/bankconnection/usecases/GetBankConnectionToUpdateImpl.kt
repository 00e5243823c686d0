/*
 * Picks one orchestration bank connection to update from the full list the repository returns. It
 * prefers the connection whose id equals connectionName. Otherwise it falls back to the first
 * connection whose linked account uses the AccountWithData strategy.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationFetchStrategy
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository

internal class GetBankConnectionToUpdateImpl(
    private val bankOrchestrationExternalRepository: BankOrchestrationExternalRepository,
) : GetBankConnectionToUpdate {

    override suspend fun execute(connectionName: String?): Result<BankOrchestrationBankConnectionModel> {

        val result = bankOrchestrationExternalRepository.getBankConnections()

        return when (result) {
            is Result.Success -> {
                val connectionList = result.data
                // Connections with no linked bank account never match the fallback, since the safe
                // call yields null there.
                val bankConnectionModel =
                    connectionList.firstOrNull { it.bankConnectionId == connectionName }
                        ?: connectionList.firstOrNull { it.linkedBankAccount?.fetchStrategy == BankOrchestrationFetchStrategy.AccountWithData }

                // An empty list, or one with neither an id match nor an AccountWithData
                // connection, ends in a Failure; a repository failure is returned unchanged.
                bankConnectionModel?.let { Result.Success(it) }
                    ?: Result.Failure(RalvorioException("Failed to find bank connection to update"))
            }
            is Result.Failure -> result
        }
    }
}
