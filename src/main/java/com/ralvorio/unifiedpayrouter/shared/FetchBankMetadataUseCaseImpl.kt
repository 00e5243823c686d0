/*
 * Turns the repository's bank connection lookup into the draft bank metadata the use case returns,
 * mapping the repository's core Result onto the pay router Result. On success, the institution
 * name and the linked account's fields are copied, with the account type enum passed on as its
 * name. On failure, the error is wrapped in an Exception.
 */
package com.ralvorio.unifiedpayrouter.shared

import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.FetchBankMetadataUseCase
import com.ralvorio.kmp.unifiedpayrouter.model.DraftBankMetadata

class FetchBankMetadataUseCaseImpl(
    private val bankOrchestrationExternalRepository: BankOrchestrationExternalRepository,
) : FetchBankMetadataUseCase {
    override suspend fun execute(bankConnectionId: String): Result<DraftBankMetadata> =
        when (val result = bankOrchestrationExternalRepository.getBankConnection(bankConnectionId)) {
            is com.ralvorio.core.Result.Success -> {
                val connection = result.data
                // With no linked account, every account field is null and the call still succeeds;
                // only bankName is always filled.
                val linkedAccount = connection.linkedBankAccount
                Result.Success(
                    DraftBankMetadata(
                        bankName = connection.financialInstitutionName,
                        accountNumberLastFour = linkedAccount?.displayAccountNumberLastFour,
                        accountType = linkedAccount?.accountType?.name,
                        walletUrn = linkedAccount?.walletUrn,
                        providerBankAccountId = linkedAccount?.providerBankAccountId,
                    ),
                )
            }
            is com.ralvorio.core.Result.Failure -> {
                // A null error message falls back to the fixed text, so the returned failure
                // always carries a message.
                Result.Failure(Exception(result.error.message ?: "Failed to fetch bank metadata"))
            }
        }
}
