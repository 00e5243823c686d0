/*
 * Promotes a connection in two steps: it fetches all connections and finds the one whose linked
 * account has the given id, then sets that connection as primary by its connection id.
 */
package com.ralvorio.data.bankorchestration.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository

@Suppress("TooGenericExceptionCaught")
internal class PromoteBankConnectionUseCaseImpl(
    private val bankOrchestrationExternalRepository: BankOrchestrationExternalRepository
) : PromoteBankConnectionUseCase {

    /**
     * Makes the bank connection linked to the given bank account the primary connection.
     */
    override suspend fun promoteBankConnection(
        bankAccountId: String
    ): Result<BankOrchestrationBankConnectionModel> =
        bankOrchestrationExternalRepository.getBankConnections()
            .flatMap { bankConnections ->
                Try<BankOrchestrationBankConnectionModel?> {
                    // If several connections link the same account id, the first one is returned;
                    // null is returned when none match.
                    bankConnections.firstOrNull { it.linkedBankAccount?.bankAccountId == bankAccountId }
                }.toResult()
            }.flatMap { bankAccount ->
                if (bankAccount != null) {
                    // On success the result is the connection model read before the promotion, not
                    // a refreshed copy.
                    bankOrchestrationExternalRepository.setPrimaryBankConnection(bankAccount.bankConnectionId).mapSuccess { bankAccount }
                } else {
                    // When nothing matches, the result is a failure and setPrimaryBankConnection
                    // is never called.
                    Result.Failure(RalvorioException("connection not found"))
                }
            }
}
