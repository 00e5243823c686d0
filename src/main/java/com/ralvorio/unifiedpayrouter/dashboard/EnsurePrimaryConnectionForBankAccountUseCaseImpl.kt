/*
 * Makes the primary bank connection point at a given bank account, and promotes the account only
 * when it is not already primary. The ID is normalized first. The current primary is then read,
 * and if its linked account already matches, that connection is returned without any promote call.
 * Otherwise the account is promoted and the primary is read again to confirm the switch. A blank
 * ID throws rather than returning Failure, any failure from either use case is returned unchanged,
 * and a primary with no linked bank account ID fails.
 */
package com.ralvorio.unifiedpayrouter.dashboard

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.bankorchestration.usecases.GetPrimaryConnectionUseCase
import com.ralvorio.data.bankorchestration.usecases.PromoteBankConnectionUseCase

class EnsurePrimaryConnectionForBankAccountUseCaseImpl(
    private val getPrimaryConnectionUseCase: GetPrimaryConnectionUseCase,
    private val promoteBankConnectionUseCase: PromoteBankConnectionUseCase,
) : EnsurePrimaryConnectionForBankAccountUseCase {
    override suspend fun ensurePrimaryConnection(bankAccountId: String): Result<PrimaryConnectionInfo> {
        require(bankAccountId.isNotBlank()) { "Bank account ID must not be blank" }
        // Example: "123" becomes "upba_123", and "upba_123" is kept as is, so both forms compare
        // equal to the stored ID below.
        val normalizedId = if (bankAccountId.startsWith("upba_")) bankAccountId else "upba_$bankAccountId"

        val current = when (val result = getPrimaryConnectionUseCase.getPrimaryConnection()) {
            is Result.Failure -> return result
            is Result.Success -> result.data
        }
        val currentBankAccountId = current.linkedBankAccount?.bankAccountId
            ?: return Result.Failure(RalvorioException("Primary connection has no bank account id"))
        if (currentBankAccountId == normalizedId) {
            return Result.Success(
                PrimaryConnectionInfo(
                    connectionId = current.bankConnectionId,
                    bankAccountId = currentBankAccountId,
                ),
            )
        }

        when (val promoteResult = promoteBankConnectionUseCase.promoteBankConnection(normalizedId)) {
            is Result.Failure -> return promoteResult
            is Result.Success -> Unit
        }

        val updated = when (val result = getPrimaryConnectionUseCase.getPrimaryConnection()) {
            is Result.Failure -> return result
            is Result.Success -> result.data
        }
        val updatedBankAccountId = updated.linkedBankAccount?.bankAccountId
            ?: return Result.Failure(RalvorioException("Primary connection has no bank account id"))
        // The second read catches a promote that reports success but leaves a different account
        // primary.
        if (updatedBankAccountId != normalizedId) {
            return Result.Failure(
                RalvorioException("Primary connection did not switch to requested bank account id"),
            )
        }
        return Result.Success(
            PrimaryConnectionInfo(
                connectionId = updated.bankConnectionId,
                bankAccountId = updatedBankAccountId,
            ),
        )
    }
}
