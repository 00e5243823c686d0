package com.ralvorio.savingsv2.jarclosurebalancedisclosure

import android.os.Looper
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose.JarClosureBalanceDisclosureModel
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.usecase.JarClosureBalanceDisclosureUiStateUseCaseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The disclosure screen over the real state use case and config vars (remote defaults); the jar store and the
// account lookup are the outside services.
@RunWith(RobolectricTestRunner::class)
class JarClosureBalanceDisclosureViewModelTest {

    private class Account(val info: AccountInfo?) : GetUserAccountInfoUseCase {
        override fun getAccountInfoFlow(): Flow<Loadable<AccountInfo?>> = flowOf(Result.Success(info))
        override suspend fun execute() = Unit
    }

    private val config = JarClosureBalanceDisclosureConfigVarsImpl()

    private fun viewModel(jar: SavingsJarRepoResult, account: AccountInfo?) = JarClosureBalanceDisclosureViewModel(
        "jar-1",
        JarClosureBalanceDisclosureUiStateUseCaseImpl(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SavingsJarRepo::class.java)) { _, m, args ->
                if (m.name == "getSavingsJar") jar.also { assertEquals("jar-1", args[0]) } else null
            } as SavingsJarRepo,
            Account(account),
            config,
        ),
    ).also { it.fetchData(); shadowOf(Looper.getMainLooper()).idle() }

    private val chase = AccountInfo("a1", "Chase", "000123456789", "021")

    @Test
    fun theDisclosureShowsBalancePlusPendingToTheBankAndContinueGoesBack() {
        val vm = viewModel(SavingsJarRepoResult.GetSavingsJarResult(Jar("jar-1", "Vacation", Money.Cents(1000), Money.Cents(250))), chase)
        assertEquals(
            JarClosureBalanceDisclosureUiState.Loaded(
                JarClosureBalanceDisclosureModel("Vacation", "Chase", "000123456789", Money.Cents(1250),
                    config.legalDisclaimer, config.legalDisclaimerLinkMap),
            ),
            vm.uiState.value,
        )
        vm.processContinue(); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(JarClosureBalanceDisclosureNavigationEvent.GoBack, vm.events.value?.getContentIfNotHandled())
    }

    @Test
    fun aMissingAccountOrJarEndsInTheErrorState() {
        val jar = SavingsJarRepoResult.GetSavingsJarResult(Jar("jar-1", "Vacation", Money.Cents(1000), Money.Cents(0)))
        assertEquals(JarClosureBalanceDisclosureUiState.Error(), viewModel(jar, null).uiState.value)
        assertEquals(JarClosureBalanceDisclosureUiState.Error(),
            viewModel(SavingsJarRepoResult.Error(IllegalStateException("down")), chase).uiState.value)
    }
}
