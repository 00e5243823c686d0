package com.ralvorio.savingsv2.autosave

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.model.EmployerInfo
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveModel
import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveNavigationResult
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmount
import com.ralvorio.savingsv2.autosave.usecases.SetUpAutoSaveUseCases
import com.ralvorio.savingsv2.common.usecases.jar.GetGhostJarInfoUseCase
import com.ralvorio.savingsv2.common.usecases.user.GetUserAccountInfoUseCase
import com.ralvorio.savingsv2.common.usecases.user.GetUserEmployerInfoUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The set-up-autosave screen model from account info, employer info and the jar: where the user goes next, which
// preset the jar's saved amount selects, and a failed jar lookup that keeps its cause.
@RunWith(RobolectricTestRunner::class)
class SetUpAutoSaveUiRepoImplTest {

    private val account = AccountInfo("acc-1", "Bank", "1234", "021")
    private val employer = EmployerInfo("Acme", "Friday")
    private val presets = listOf(1000, 2500, 5000).map { QuickAmount.Amount(Cents(it)) }
    private var stored: SavingsJarRepoResult = SavingsJarRepoResult.GetSavingsJarResult(Jar("jar-1", "Trip", Money.Cents(0), Money.Cents(0)))

    private fun model(accountInfo: AccountInfo?, employerInfo: EmployerInfo?, editMode: Boolean = false): Loadable<SetUpAutoSaveModel> {
        return runBlocking { uiRepo(accountInfo, employerInfo).observeUiState(ApplicationProvider.getApplicationContext(), "jar-1", false, editMode).first() }
    }

    private fun uiRepo(accountInfo: AccountInfo?, employerInfo: EmployerInfo?) = SetUpAutoSaveUiRepoImpl(
        object : SavingsJarRepo {
            override suspend fun getSavingsJar(id: String) = stored.also { assertEquals("jar-1", id) }
            override fun observeSavingsJars() = TODO()
            override suspend fun refreshJars(forceRefresh: Boolean) = TODO()
            override suspend fun createJar(jarName: String) = TODO()
            override suspend fun depositToJar(jarId: String, amount: Money.Cents) = TODO()
            override suspend fun renameJar(jarId: String, newName: String) = TODO()
            override suspend fun withdrawFromJar(jarId: String, amount: Money.Cents) = TODO()
            override suspend fun confirmJarClosure(jarId: String) = TODO()
        },
        object : SetUpAutoSaveUseCases {
            override suspend fun setAutoSave(amount: Int, accountId: String): Try<Unit> = TODO()
            override fun getQuickAmounts() = ArrayList(presets)
            override suspend fun disableAutoSave(amount: Int, accountId: String): Try<Unit> = TODO()
        },
        object : GetGhostJarInfoUseCase {
            override suspend fun execute(): Result<Jar> = TODO()
        },
        object : GetUserAccountInfoUseCase {
            override fun getAccountInfoFlow() = flowOf<Loadable<AccountInfo?>>(Result.Success(accountInfo))
            override suspend fun execute() = Unit
        },
        object : GetUserEmployerInfoUseCase {
            override val employerInfoFlow = flowOf<Loadable<EmployerInfo?>>(Result.Success(employerInfo))
        },
    )

    private fun jar(amount: Int?) {
        stored = SavingsJarRepoResult.GetSavingsJarResult(Jar("jar-1", "Trip", Money.Cents(0), Money.Cents(0), autoSaveOn = true, autoSaveAmount = amount?.let { Money.Cents(it) }))
    }

    @Test
    fun withAccountAndEmployerTheJarsSavedAmountSelectsItsPreset() {
        jar(2500)
        val ready = (model(account, employer, editMode = true) as Result.Success).data
        assertEquals("jar-1", ready.jarId)
        assertEquals(SetUpAutoSaveNavigationResult.CONTINUE, ready.navigationResult)
        assertTrue(ready.isCreatingJar)
        assertTrue(ready.isAutoSaveOn)
        assertEquals(1, ready.quickAmountModel!!.currentAmountSelectedIndex)
        assertEquals(presets, ready.quickAmountModel!!.remoteQuickAmounts)

        jar(4200)
        val edited = (model(account, employer) as Result.Success).data.quickAmountModel!!
        assertEquals(presets.size, edited.currentAmountSelectedIndex)
        assertEquals(4200, edited.customAmount.customAmount.value)
    }

    @Test
    fun missingInfoPicksTheNextStepWithoutPresetsAndAFailedLookupKeepsItsCause() {
        jar(2500)
        assertEquals(SetUpAutoSaveNavigationResult.VERIFY_WORKPLACE, (model(account, null) as Result.Success).data.navigationResult)
        assertEquals(SetUpAutoSaveNavigationResult.LINK_BANK_ACCOUNT, (model(null, employer) as Result.Success).data.navigationResult)
        assertEquals(SetUpAutoSaveNavigationResult.LINK_BANK_ACCOUNT, (model(null, null) as Result.Success).data.navigationResult)
        assertNull((model(null, null) as Result.Success).data.quickAmountModel)

        val down = IllegalStateException("down")
        stored = SavingsJarRepoResult.Error(down)
        assertSame(down, (model(account, employer) as Result.Failure).error.cause)
    }
}
