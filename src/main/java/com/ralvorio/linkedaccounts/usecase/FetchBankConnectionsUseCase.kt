/*
 * Loads the user's bank connections from the orchestration repository and turns each one into a
 * BankInfo for display, taking the logo from the bank assets. Bank assets are requested only after
 * connections load successfully, and only once per call. The output keeps one entry per
 * connection, in the same order, whether or not the connection's data is complete.
 */
package com.ralvorio.linkedaccounts.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.bankconnection.datasource.BankAssetsRepository
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationFetchStrategy
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitor
import com.ralvorio.linkedaccounts.ui.model.BankInfo
import kotlin.coroutines.cancellation.CancellationException

internal class FetchBankConnectionsUseCase(
    private val bankOrchestrationExternalRepository: BankOrchestrationExternalRepository,
    private val bankAssetsRepository: BankAssetsRepository,
    private val monitor: LinkedAccountsMonitor,
) {
    suspend operator fun invoke(): Result<List<BankInfo>> {
        // Exceptions thrown while fetching or mapping, including from getBankAssets, are reported
        // and returned as a wrapped Failure instead of propagating. Cancellation is rethrown.
        return try {
            // On Failure the method returns early, so getBankAssets is never called.
            when (val result = bankOrchestrationExternalRepository.getBankConnections()) {
                is Result.Failure -> {
                    monitor.reportError("Failed to fetch bank connections from orchestration repository", "FetchBankConnectionsUseCase")
                    // The repository's error is passed through unwrapped. Only the catch path
                    // wraps it in RalvorioException.
                    return Result.Failure(result.error)
                }

                is Result.Success -> Result.Success(formatToBankInfoList(result.data))
            }
        } catch (e: CancellationException) {
            // This clause must stay before the general Exception catch. CancellationException is
            // itself an Exception and would otherwise be turned into a Failure, hiding coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            monitor.reportError("Exception occurred while fetching bank connections", "FetchBankConnectionsUseCase")
            Result.Failure(RalvorioException("Failed to fetch bank info", e))
        }
    }

    private suspend fun formatToBankInfoList(bankConnections: List<BankOrchestrationBankConnectionModel>): List<BankInfo> {
        // The asset list is fetched once and then searched for every connection, rather than
        // fetched per connection.
        val fetchedBankAssets = bankAssetsRepository.getBankAssets()

        val bankInfoList = mutableListOf<BankInfo>()

        bankConnections.forEach { connection ->
            val linkedBankAccount = connection.linkedBankAccount

            // The first asset whose id, converted to Long, equals the connection's institution id
            // supplies the logo. When nothing matches, displayUrl is null.
            val bankAsset = fetchedBankAssets.firstOrNull { asset ->
                val res = asset.financialInstitutionId.toLong() == connection.financialInstitutionId
                res
            }
            val logoUrl = bankAsset?.imageUrl

            // Both a linked account and its providerBankAccountId are required for the full entry.
            // If either is null, the fallback entry with blank account details is used.
            val bankInfo =
                if (linkedBankAccount != null &&
                    linkedBankAccount.providerBankAccountId != null
                ) {
                    // The name is the account type's name, or "Account" if there is none, followed
                    // by "****" and the last four digits, or a bare "****" if there are none. For
                    // example, no type with last four "1234" starts the name as "Account
                    // ****1234".
                    val accountName = (linkedBankAccount.accountType?.name ?: "Account") + " " + (linkedBankAccount.displayAccountNumberLastFour?.let { "****$it" } ?: "****") + " (To Fix)"
                    BankInfo(
                        bankName = connection.financialInstitutionName,
                        displayUrl = logoUrl,
                        bankDescription = "",
                        accountName = accountName,
                        isPrimary = linkedBankAccount.fetchStrategy == BankOrchestrationFetchStrategy.AccountWithData,
                        accountNumberH = linkedBankAccount.accountNumberH,
                        bankConnectionStatus = connection.status,
                        bankConnectionId = connection.bankConnectionId,
                        providerBankAccountId = linkedBankAccount.providerBankAccountId,
                        accountType =
                            linkedBankAccount.accountType ?: BankOrchestrationBankAccountType.Unspecified
                    )
                } else {
                    // An error is reported once for each incomplete connection. The connection
                    // still appears in the result, so the list size always equals the input size.
                    monitor.reportError("Bank connection missing linked bank account or provider bank account ID", "FetchBankConnectionsUseCase")
                    // Fallback if critical data is missing
                    BankInfo(
                        bankName = connection.financialInstitutionName,
                        displayUrl = logoUrl,
                        bankDescription = "",
                        accountName = "",
                        isPrimary = false,
                        accountNumberH = null,
                        bankConnectionStatus = connection.status,
                        bankConnectionId = connection.bankConnectionId,
                        providerBankAccountId = null,
                        accountType = BankOrchestrationBankAccountType.Unspecified
                    )
                }

            bankInfoList.add(bankInfo)
        }

        return bankInfoList
    }

    companion object
}
