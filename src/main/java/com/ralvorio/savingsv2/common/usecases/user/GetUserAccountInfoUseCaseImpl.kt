/*
 * Builds account info from the bank orchestration repository. execute asks the repository to sync
 * connections, and the flow maps each connection emission to a loadable value. Only the first
 * connection's linked account is used, and its institution name, last four digits and account type
 * name must be non-blank. If any of them is missing, the flow emits success with null instead of a
 * failure. Repository failures pass through with their error, and any other state becomes loading.
 */
package com.ralvorio.savingsv2.common.usecases.user

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetUserAccountInfoUseCaseImpl(
    private val bankOrchestrationRepo: BankOrchestrationExternalRepository
) :
    GetUserAccountInfoUseCase {
    override suspend fun execute() {
        bankOrchestrationRepo.syncBankConnections()
    }

    override fun getAccountInfoFlow(): Flow<Loadable<AccountInfo?>> {
        return accountInfoFlow
    }

    /**
     * Built once when the object is constructed, so every call to getAccountInfoFlow returns this
     * same mapped flow.
     */
    private val accountInfoFlow = bankOrchestrationRepo.bankConnectionsFlow.map { result ->
        when (result) {
            is Result.Success -> {
                // An empty list, or a first connection with no linked account, yields null here,
                // which becomes Success(null) below.
                val bankOrchestrationResult = result.data.firstOrNull()?.linkedBankAccount
                bankOrchestrationResult?.let { resultNullCheck ->
                    try {
                        Result.Success(
                            AccountInfo(
                                "account-id",
                                resultNullCheck.financialInstitutionName.requireNotBlank(),
                                resultNullCheck.displayAccountNumberLastFour.requireNotBlank(),
                                "routing-number",
                                resultNullCheck.accountType?.name.requireNotBlank(),
                                "https://play-lh.googleusercontent.com/bTY8egZ2w30Yz7EApqMZR5SP_otHyHnQ9BqaTVcN62LsE0QAVCq1LWPSOsuWrfB5oDMr"
                            )
                        )
                    } catch (e: Exception) {
                        // Catches the exception thrown by requireNotBlank, so a blank field such
                        // as "  " yields Success(null) instead of an error.
                        Result.Success(null)
                    }
                } ?: Result.Success(null)
            }
            is Result.Failure -> Result.Failure(result.error)
            else -> Loadable.Loading()
        }
    }

    companion object {
        /**
         * Throws RalvorioException for null or blank input such as "  ". Otherwise returns the
         * string unchanged.
         */
        private fun String?.requireNotBlank(): String {
            return when {
                this == null -> throw RalvorioException("Information was null")
                this.isBlank() -> throw RalvorioException("Information was empty or blank.")
                else -> this
            }
        }
    }
}
