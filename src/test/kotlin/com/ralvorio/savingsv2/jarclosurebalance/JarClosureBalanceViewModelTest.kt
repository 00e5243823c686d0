package com.ralvorio.savingsv2.jarclosurebalance

import android.os.Looper
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.design_system.resources.StringDataRaw
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import com.ralvorio.savingsv2.jarclosurebalance.config.JarClosureBalanceConfigVarsImpl
import com.ralvorio.savingsv2.jarclosurebalance.usecase.JarClosureBalanceConfirmationUseCaseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The view model over the real closure use case and config vars (remote defaults); the jar store and the account lookup
// are the outside services.
@RunWith(RobolectricTestRunner::class)
class JarClosureBalanceViewModelTest {

    private class Account(var info: AccountInfo?) : GetUserAccountInfoUseCase {
        override fun getAccountInfoFlow(): Flow<Loadable<AccountInfo?>> = flowOf(Result.Success(info))
        override suspend fun execute() = Unit
    }

    private val refreshed = mutableListOf<Boolean>()

    private fun viewModel(closure: SavingsJarRepoResult, account: Account = Account(AccountInfo("a1", "Chase", "000123456789", "021"))) =
        JarClosureBalanceViewModel(
            JarClosureBalanceParameters("jar-1", 4200),
            JarClosureBalanceConfirmationUseCaseImpl(
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SavingsJarRepo::class.java)) { _, m, args ->
                    when (m.name) {
                        "confirmJarClosure" -> closure.also { assertEquals("jar-1", args[0]) }
                        "refreshJars" -> refreshed.add(args[0] as Boolean).let { Unit }
                        else -> null
                    }
                } as SavingsJarRepo,
            ),
            account,
            JarClosureBalanceConfigVarsImpl(),
        )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theBalanceScreenShowsTheWithdrawalAndBankAndRetriesAfterAMissingAccount() {
        val account = Account(null)
        val model = viewModel(SavingsJarRepoResult.ConfirmJarClosureResultOk, account)
        model.fetchData(); idle()
        assertTrue(model.uiState.value is JarClosureBalanceUiState.Error)

        account.info = AccountInfo("a1", "Chase", "000123456789", "021")
        model.handleInteraction(JarClosureBalanceInteractionEvent.ErrorModalRetryClicked); idle()
        val content = (model.uiState.value as JarClosureBalanceUiState.Content).model
        assertEquals(Money.Cents(4200), content.withdrawalAmount)
        assertEquals(Money.Cents(4200), content.totalAmount)
        assertEquals("6789", content.bankAccountEnding)
        assertEquals("Chase", content.bankName)
        assertEquals(JarClosureBalanceConfigVarsImpl().legalDisclaimer, (content.legalDisclaimer as StringDataRaw).raw)
    }

    @Test
    fun acceptingClosesTheJarAndTheScreenOrShowsTheError() {
        val ok = viewModel(SavingsJarRepoResult.ConfirmJarClosureResultOk)
        ok.handleInteraction(JarClosureBalanceInteractionEvent.AcceptAndCloseClicked); idle()
        assertEquals(JarClosureBalanceNavigationEvent.CloseScreen, ok.navigationEvents.value!!.getContentIfNotHandled())
        assertEquals(listOf(true), refreshed)

        val failed = viewModel(SavingsJarRepoResult.Error(IllegalStateException("declined")))
        failed.handleInteraction(JarClosureBalanceInteractionEvent.AcceptAndCloseClicked); idle()
        assertTrue(failed.uiState.value is JarClosureBalanceUiState.Error)
        assertEquals(null, failed.navigationEvents.value)
    }
}
