package com.ralvorio.savingsv2.viewjar

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.viewjar.config.ViewJarConfigVarsImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The repo over the real config vars (remote defaults) as ViewJarUiRepoImpl_Factory joins them; the jar store is the
// outside service.
@RunWith(RobolectricTestRunner::class)
class ViewJarUiRepoImplTest {

    private val refreshed = mutableListOf<Boolean>()

    private fun repo(vararg results: SavingsJarRepoResult) = ViewJarUiRepoImpl(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SavingsJarRepo::class.java)) { _, m, args ->
            when (m.name) {
                "observeSavingsJars" -> flowOf(*results)
                "refreshJars" -> refreshed.add(args[0] as Boolean).let { Unit }
                else -> null
            }
        } as SavingsJarRepo,
        ViewJarConfigVarsImpl(),
    )

    private val vacation = Jar("jar-1", "Vacation", Money.Cents(1250), Money.Cents(300))
    private val empty = Jar("jar-2", "Car", Money.Cents(0), Money.Cents(0))

    @Test
    fun theScreenShowsTheFirstJarWithItsPendingFundsAndTheConfiguredLabels() = runTest {
        val repo = repo(SavingsJarRepoResult.GetSavingsJarsResult(listOf(vacation, empty)))
        repo.loadJars()
        assertEquals(listOf(true), refreshed)
        val model = (repo.observeJars().first() as ViewJarModelResult.HasJars).model
        assertEquals(vacation, model.currentVisibleJar)
        assertEquals(2, model.amountOfJars)
        assertTrue(model.showCents)
        assertTrue(model.isWithdrawalEnabled)
        assertEquals(ViewJarConfigVarsImpl().withdraw, model.withdraw)
        assertEquals(model, (repo.getModel().getOrThrow() as ViewJarModelResult.HasJars).model)
    }

    @Test
    fun anEmptyJarHidesWithdrawalAndNoJarsOrErrorsEndTheFlowButNotGetModel() = runTest {
        val zero = (repo(SavingsJarRepoResult.GetSavingsJarsResult(listOf(empty))).getModel().getOrThrow() as ViewJarModelResult.HasJars).model
        assertFalse(zero.isWithdrawalEnabled)
        assertFalse(zero.showCents)

        val none = repo(SavingsJarRepoResult.GetSavingsJarsResult(emptyList()))
        assertEquals(ViewJarModelResult.NoJars, none.getModel().getOrThrow())
        assertTrue(runCatching { none.observeJars().first() }.exceptionOrNull() is ViewJarUiRepoImpl.NoJarsException)

        val down = IllegalStateException("down")
        assertEquals(down, repo(SavingsJarRepoResult.Error(down)).getModel().exceptionOrNull())
        assertTrue(repo(SavingsJarRepoResult.DepositSuccess).getModel().exceptionOrNull() is UnexpectedResultTypeException)
    }
}
