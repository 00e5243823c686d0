package com.ralvorio.savingsv2.common.usecases.jarmanagement

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

// The jar-closure screen picks its page from this state: which of balance and pending balance are left decides
// it, and only a jar with both needs the linked account the money is sent to.
class DetermineJarClosureStateUseCaseImplTest {

    private val account = AccountInfo("a", "Bank", "4444", "021")

    private fun state(jarResult: SavingsJarRepoResult, linked: AccountInfo?): JarClosureState {
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SavingsJarRepo::class.java)) { _, m, _ ->
            check(m.name == "getSavingsJar") { m.name }
            jarResult
        } as SavingsJarRepo
        val accounts = object : GetUserAccountInfoUseCase {
            override fun getAccountInfoFlow(): Flow<Loadable<AccountInfo?>> = flowOf(Loadable.Loading(), Result.Success(linked))
            override suspend fun execute() {}
        }
        return runBlocking { DetermineJarClosureStateUseCaseImpl(repo, accounts).execute("jar") }
    }

    private fun jar(balance: Int, pending: Int) = Jar("jar", "Trip", Money.Cents(balance), Money.Cents(pending))

    @Test
    fun balancesLeftPickTheClosureState() {
        val empty = jar(0, 0)
        val pendingOnly = jar(0, 300)
        val balanceOnly = jar(1250, 0)
        val both = jar(1250, 300)
        assertEquals(JarClosureState.NoPendingTransactionsNoBalance(empty), state(SavingsJarRepoResult.GetSavingsJarResult(empty), null))
        assertEquals(JarClosureState.PendingTransactionsNoBalance(pendingOnly), state(SavingsJarRepoResult.GetSavingsJarResult(pendingOnly), null))
        assertEquals(JarClosureState.NoPendingTransactionsWithBalance(balanceOnly), state(SavingsJarRepoResult.GetSavingsJarResult(balanceOnly), null))
        assertEquals(JarClosureState.PendingTransactionsWithBalance(both, account), state(SavingsJarRepoResult.GetSavingsJarResult(both), account))
    }

    @Test
    fun failuresReachTheScreenAsErrors() {
        val cause = IllegalStateException("jar lookup failed")
        assertSame(cause, (state(SavingsJarRepoResult.Error(cause), account) as JarClosureState.Error).error)
        // Both balances left and no linked account to send them to.
        assertTrue(state(SavingsJarRepoResult.GetSavingsJarResult(jar(1250, 300)), null) is JarClosureState.Error)
        // A result of another operation is no jar.
        assertTrue(state(SavingsJarRepoResult.DepositSuccess, account) is JarClosureState.Error)
    }
}
