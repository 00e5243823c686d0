/*
 * Fetches a bank account list from one of two sources. A connection id together with the
 * AccountOnly strategy reads that connection from the orchestration repository and converts it to
 * a BankAccountModel. Every other combination reads the primary connection's accounts from the
 * bank account repository and passes isPrimaryOnly through.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.account.BankAccountModel
import com.ralvorio.bankconnection.account.BankAccountRepository
import com.ralvorio.bankconnection.extensions.toBankAccountModel
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository

internal class GetBankAccountListUseCaseImpl(
    private val bankAccountRepository: BankAccountRepository,
    private val bankOrchestrationExternalRepository: BankOrchestrationExternalRepository,
) : GetBankAccountListUseCase {

    override suspend fun getAccountList(
        isPrimaryOnly: Boolean,
        bankConnectionId: String?,
        fetchStrategy: FetchStrategy?,
    ): Result<BankAccountModel> =
        when {
            // Both conditions are required: AccountOnly with a null id, or an id with any other
            // strategy, falls to the legacy branch.
            bankConnectionId != null && fetchStrategy == FetchStrategy.AccountOnly -> {
                getAccountListFromOrchestration(bankConnectionId)
            }
            else -> {
                // bankConnectionId is ignored on this path, and isPrimaryOnly is ignored on the
                // orchestration path.
                getAccountListFromLegacy(isPrimaryOnly)
            }
        }

    private suspend fun getAccountListFromLegacy(isPrimaryOnly: Boolean) =
        bankAccountRepository.getBankAccountListOfPrimaryBankConnection(isPrimaryOnly).toResult()

    private suspend fun getAccountListFromOrchestration(bankConnectionId: String) =
        bankOrchestrationExternalRepository.getBankConnection(bankConnectionId)
            .mapSuccess { bankConnectionModel -> bankConnectionModel.toBankAccountModel() }
}
