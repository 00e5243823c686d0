package com.ralvorio.savingsv2.transferconfirmation.usecase

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.model.TransferDetail
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepo
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepoResult
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import com.ralvorio.savingsv2.di.UseCaseModule
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationUiState
import com.ralvorio.savingsv2.transferconfirmation.model.TransferConfirmationParameters
import com.ralvorio.savingsv2.transfersuccess.model.TransferType
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The use case over the CalculateTransferDetailsUseCase that UseCaseModule provides; the jar store, the transfer-details
// server and the account lookup are the outside services.
@RunWith(RobolectricTestRunner::class)
class TransferConfirmationUiStateUseCaseImplTest {

    private class Account(private val info: AccountInfo?) : GetUserAccountInfoUseCase {
        override fun getAccountInfoFlow(): Flow<Loadable<AccountInfo?>> = flowOf(Loadable.Loading(), Result.Success(info))
        override suspend fun execute() = Unit
    }

    private val jar = Jar("jar-1", "Vacation", Money.Cents(5000), Money.Cents(0))
    private val account = AccountInfo("a1", "Chase", "000123456789", "021000021")
    private val fee = TransferDetail("Fee", Money.Cents(150))

    private suspend fun load(jarResult: SavingsJarRepoResult, info: AccountInfo?, type: TransferType = TransferType.DEPOSIT) =
        TransferConfirmationUiStateUseCaseImpl(
            fakeOf<SavingsJarRepo>("getSavingsJar" to jarResult),
            Account(info),
            UseCaseModule.provideCalculateTransferDetailsUseCase(
                fakeOf<TransferDetailsRepo>("getTransferDetails" to TransferDetailsRepoResult.Success(listOf(fee))),
            ),
        ).loadUiState(TransferConfirmationParameters("jar-1", 1000, type))

    @Test
    fun theConfirmationShowsTheJarTheBankAndTheTotalWithFees() = runTest {
        val model = (load(SavingsJarRepoResult.GetSavingsJarResult(jar), account) as TransferConfirmationUiState.Content).model
        assertEquals("Vacation", model.jarName)
        assertEquals("Chase", model.bankAccountName)
        assertEquals("6789", model.bankAccountLastFour)
        assertEquals(Money.Cents(1150), model.total.amount)
        assertEquals(listOf("Fee", "Savings Jar Deposit"), model.transactionDetails.map { it.concept })

        val withdrawal = (load(SavingsJarRepoResult.GetSavingsJarResult(jar), account, TransferType.WITHDRAWAL)
            as TransferConfirmationUiState.Content).model
        assertEquals("Savings Jar Withdrawal", withdrawal.transactionDetails.last().concept)
    }

    @Test
    fun aMissingJarOrAccountGivesTheErrorState() = runTest {
        assertTrue(load(SavingsJarRepoResult.Error(IllegalStateException("gone")), account) is TransferConfirmationUiState.Error)
        assertTrue(load(SavingsJarRepoResult.GetSavingsJarResult(jar), null) is TransferConfirmationUiState.Error)
    }
}
