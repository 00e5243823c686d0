/*
 * Patches a bank connection account through one of two backends, chosen by the fetch strategy.
 * With no strategy or AccountWithData, the routing and account numbers and their selection methods
 * go to the account repository's V3 patch, and the reply is mapped back to a
 * BankConnectionAccount. With AccountOnly, the connection is read first to find its linked bank
 * account id, and then a selection request is posted to the orchestration repository. Both paths
 * return a Result.
 */
package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.account.BankAccountRepository
import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.bankconnection.account.toBankConnectionAccount
import com.ralvorio.bankconnection.extensions.toBankConnectionAccount
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountSelectionRequest
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountSelectionType
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.network.nativeapi.model.BankAccountInput

class PatchAccountUseCaseImpl(
    private val accountRepository: BankAccountRepository,
    private val externalRepository: BankOrchestrationExternalRepository
) : PatchAccountUseCase {

    override suspend fun patchAccount(
        connectionId: String,
        account: BankConnectionAccount,
        strategy: FetchStrategy?
    ): Result<BankConnectionAccount> = when (strategy) {
        // A missing strategy takes the same route as AccountWithData.
        null, FetchStrategy.AccountWithData -> patchAccountWithData(connectionId, account)
        FetchStrategy.AccountOnly -> selectAccountOnly(connectionId, account)
    }

    private suspend fun patchAccountWithData(connectionId: String, account: BankConnectionAccount): Result<BankConnectionAccount> {
        return accountRepository
            .patchBankAccountV3(
                connectionId = connectionId,
                accountId = account.accountId,
                bankAccountInput = BankAccountInput(
                    routingNumber = account.routingNumber,
                    accountNumber = account.accountNumber,
                    accountSelectionType = account.aNSelectionMethod,
                    routingSelectionType = account.rNSelectionMethod
                )
            )
            .toResult()
            .mapSuccess { it.toBankConnectionAccount() }
    }

    private suspend fun selectAccountOnly(
        connectionId: String,
        account: BankConnectionAccount
    ): Result<BankConnectionAccount> {
        // Reads the connection only to learn the id of its linked bank account, which addresses
        // the selection call below.
        val linkedAccountResult = externalRepository
            .getBankConnection(connectionId)
            .mapSuccess { connection -> connection.linkedBankAccount?.bankAccountId }
        // There are three outcomes here. A lookup failure is returned as is. A success with no
        // linked account becomes a failure with the message "linkedBankAccount id missing".
        // Otherwise the id goes on to selectBankAccount.
        val bankAccountId = when (linkedAccountResult) {
            is Result.Success -> linkedAccountResult.data
            is Result.Failure -> return linkedAccountResult
        } ?: return Result.Failure(RalvorioException("linkedBankAccount id missing"))
        return externalRepository
            .selectBankAccount(
                connectionId,
                bankAccountId,
                request = BankOrchestrationBankAccountSelectionRequest(
                    account.accountNumber.takeIf {
                        // A number is sent only when it was entered manually. For example, an
                        // account number that was Selected and a routing number entered Manually
                        // produce a request with a null account number and the routing number
                        // filled in.
                        account.aNSelectionMethod != BankAccountInput.AccountSelectionType.Selected
                    },
                    account.routingNumber.takeIf {
                        account.rNSelectionMethod != BankAccountInput.RoutingSelectionType.Selected
                    },
                    account.accountId,
                    when (account.aNSelectionMethod) {
                        // Each selection type maps to the orchestration type of the same name.
                        // Because this when is an expression with no else branch, it must cover
                        // every AccountSelectionType value.
                        BankAccountInput.AccountSelectionType.Selected -> BankOrchestrationBankAccountSelectionType.Selected
                        BankAccountInput.AccountSelectionType.Manually -> BankOrchestrationBankAccountSelectionType.Manually
                    },
                    when (account.rNSelectionMethod) {
                        BankAccountInput.RoutingSelectionType.Selected -> BankOrchestrationBankAccountSelectionType.Selected
                        BankAccountInput.RoutingSelectionType.Manually -> BankOrchestrationBankAccountSelectionType.Manually
                    }
                )
            )
            .mapSuccess {
                it.toBankConnectionAccount()
            }
    }
}
