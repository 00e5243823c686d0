/*
 * Builds the transfer confirmation screen state by fetching the jar and the user's account info
 * concurrently. If either fetch fails, it returns an error state. Otherwise it asks the
 * transfer-details calculator for the total and line items, then combines them with the requested
 * amount and transfer type into a content model.
 */
package com.ralvorio.savingsv2.transferconfirmation.usecase

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.kmp.savingsv2.usecases.CalculateTransferDetailsUseCase
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import com.ralvorio.savingsv2.common.usecases.user.getAccountInfo
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationUiState
import com.ralvorio.savingsv2.transferconfirmation.compose.TransferConfirmationModel
import com.ralvorio.savingsv2.transferconfirmation.model.TransferConfirmationParameters
import com.ralvorio.savingsv2.transfersuccess.model.toDomainTransferType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class TransferConfirmationUiStateUseCaseImpl(
    val savingsJarRepo: SavingsJarRepo,
    val getUserAccountInfoUseCase: GetUserAccountInfoUseCase,
    val calculateTransferDetailsUseCase: CalculateTransferDetailsUseCase,
) : TransferConfirmationUiStateUseCase {

    /**
     * Turns the repo result into a Result: a jar result succeeds, while an error result or any
     * other result type becomes a failure instead of escaping to the caller.
     */
    private suspend fun getJar(jarId: String): Result<Jar> = runCatching {
        when (val result = savingsJarRepo.getSavingsJar(jarId)) {
            is SavingsJarRepoResult.GetSavingsJarResult -> result.jar
            is SavingsJarRepoResult.Error -> throw result.error
            else -> throw IllegalStateException("Unexpected result for getJar")
        }
    }

    /**
     * A null account info becomes a failure through the non-null assertion inside runCatching.
     */
    private suspend fun getAccountInfo(): Result<AccountInfo> = runCatching {
        getUserAccountInfoUseCase.getAccountInfo()!!
    }

    override suspend fun loadUiState(
        parameters: TransferConfirmationParameters,
    ): TransferConfirmationUiState = coroutineScope {
        val jarDeferred = async { getJar(parameters.jarId) }
        val accountInfoDeferred = async { getAccountInfo() }

        // Both fetches are awaited before either is checked, and because each is wrapped in
        // runCatching, an ordinary fetch error does not make await throw.
        val jarResult = jarDeferred.await()
        val accountInfoResult = accountInfoDeferred.await()

        if (jarResult.isFailure || accountInfoResult.isFailure) {
            return@coroutineScope TransferConfirmationUiState.Error()
        }

        val jar = jarResult.getOrThrow()
        val accountInfo = accountInfoResult.getOrThrow()

        val transferType = parameters.transferType.toDomainTransferType()
        // Runs only after both fetches succeed, and the pair it returns is split into the total
        // and the line items.
        val (transferDetail, transactionDetails) = calculateTransferDetailsUseCase.execute(
            jarId = jar.id,
            amount = Money.Cents(parameters.transferAmount),
            type = transferType,
        )

        TransferConfirmationUiState.Content(
            TransferConfirmationModel(
                transferAmount = Money.Cents(parameters.transferAmount),
                jarName = jar.name,
                bankAccountName = accountInfo.bankName,
                bankAccountLastFour = accountInfo.accountNumber.takeLast(4),
                transactionDetails = transactionDetails,
                total = transferDetail,
                transferType = transferType,
            ),
        )
    }
}
