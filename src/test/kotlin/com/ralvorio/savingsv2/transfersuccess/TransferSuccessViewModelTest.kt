package com.ralvorio.savingsv2.transfersuccess

import android.os.Looper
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
import com.ralvorio.savingsv2.transfersuccess.config.TransferSuccessConfigVarsImpl
import com.ralvorio.savingsv2.transfersuccess.model.TransferSuccessParameters
import com.ralvorio.savingsv2.transfersuccess.model.TransferType
import com.ralvorio.savingsv2.transfersuccess.usecase.TransferSuccessModelUseCase
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

// The view model over the real TransferSuccessModelUseCase, config vars (remote defaults) and the
// CalculateTransferDetailsUseCase UseCaseModule provides; the jar store, the transfer-details server and the account
// lookup are the outside services.
@RunWith(RobolectricTestRunner::class)
class TransferSuccessViewModelTest {

    private class Account(var info: AccountInfo?) : GetUserAccountInfoUseCase {
        override fun getAccountInfoFlow(): Flow<Loadable<AccountInfo?>> = flowOf(Result.Success(info))
        override suspend fun execute() = Unit
    }

    private val chase = AccountInfo("a1", "Chase", "000123456789", "021")

    private fun viewModel(
        type: TransferType,
        date: LocalDate,
        account: Account = Account(chase),
        jar: SavingsJarRepoResult = SavingsJarRepoResult.GetSavingsJarResult(Jar("jar-1", "Vacation", Money.Cents(5000), Money.Cents(0))),
    ) = TransferSuccessViewModel(
        TransferSuccessParameters("jar-1", date, type, 1000),
        account,
        TransferSuccessModelUseCase(
            TransferSuccessConfigVarsImpl(),
            UseCaseModule.provideCalculateTransferDetailsUseCase(
                fakeOf<TransferDetailsRepo>("getTransferDetails" to TransferDetailsRepoResult.Success(listOf(TransferDetail("Fee", Money.Cents(150))))),
            ),
        ),
        fakeOf<SavingsJarRepo>("getSavingsJar" to jar),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun content(model: TransferSuccessViewModel) =
        (model.fetchData().let { idle(); model.uiState.value } as TransferSuccessUiState.Content).model

    @Test
    fun aDepositShowsTheJarTheTotalWithFeesAndTheArrivalDay() {
        val model = content(viewModel(TransferType.DEPOSIT, LocalDate.of(2024, 3, 1)))
        assertEquals(TransferSuccessConfigVarsImpl.SUBTITLE_DEPOSIT_TITLE, model.title)
        assertEquals("Your deposit of \$11.50 is on its way to Vacation. It should arrive by Friday, March 1st.", model.description)
        assertEquals(Money.Cents(1150), model.total.amount)
        assertEquals(listOf("Fee", "Savings Jar Deposit"), model.transferDetails.map { it.concept })
    }

    @Test
    fun aWithdrawalNamesTheBankAndTheDayTakesItsOrdinal() {
        assertEquals(
            "Your withdrawal is on its way to your Chase 000123456789. It should arrive by Friday, April 12th.",
            content(viewModel(TransferType.WITHDRAWAL, LocalDate.of(2024, 4, 12))).description,
        )
        assertTrue(content(viewModel(TransferType.WITHDRAWAL, LocalDate.of(2024, 3, 22))).description.endsWith("March 22nd."))
        assertTrue(content(viewModel(TransferType.LIGHTNING_SPEED, LocalDate.of(2024, 3, 23))).description.startsWith("\$11.50 is already"))
    }

    @Test
    fun aMissingJarOrAccountShowsTheErrorAndRetryLoadsAgain() {
        assertTrue(viewModel(TransferType.DEPOSIT, LocalDate.of(2024, 3, 1), jar = SavingsJarRepoResult.Error(IllegalStateException("gone")))
            .also { it.fetchData(); idle() }.uiState.value is TransferSuccessUiState.Error)

        val account = Account(null)
        val model = viewModel(TransferType.DEPOSIT, LocalDate.of(2024, 3, 1), account)
        model.fetchData(); idle()
        assertTrue(model.uiState.value is TransferSuccessUiState.Error)
        account.info = chase
        model.handleEvents(TransferSuccessInteractionEvent.ErrorModalRetryClicked); idle()
        assertTrue(model.uiState.value is TransferSuccessUiState.Content)

        model.handleEvents(TransferSuccessInteractionEvent.ContinueClicked)
        assertEquals(TransferSuccessNavigationEvent.CloseScreen, model.navigationEvents.value)
    }
}
