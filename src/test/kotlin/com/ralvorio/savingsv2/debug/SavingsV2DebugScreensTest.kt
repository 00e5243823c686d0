package com.ralvorio.savingsv2.debug

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccount
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankFeedProvider
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.activitydetail.ActivityDetailFragment
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureFragment
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.registerSavingsV2
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The savings v2 debug page's Transaction Details and Jar Closure Disclosure buttons open those screens in its container.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsV2DebugScreensTest {

    private val app get() = ApplicationProvider.getApplicationContext<ComponentApp>()

    @Test
    fun transactionDetailsShowsTheSampleWithdrawal() = runEmptyComposeUiTest {
        app.registerSavingsV2(fakeOf<SavingsJarRepo>())
        val activity = Robolectric.buildActivity(SavingsV2DebugActivity::class.java).setup().get()

        onNodeWithText("Transaction Details").performScrollTo().performClick()
        waitForIdle()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("test_fragment") is ActivityDetailFragment)
        onNodeWithText("Transfer to Wells Fargo").assertExists()
    }

    @Test
    fun disclosureShowsTheJarAndTheLinkedBank() = runEmptyComposeUiTest {
        val account = BankOrchestrationBankAccount(financialInstitutionName = "First Bank", displayAccountNumberLastFour = "1234",
            accountType = BankOrchestrationBankAccountType.values()[0])
        val connection = BankOrchestrationBankConnectionModel("c1", 1L, "First Bank", BankOrchestrationBankFeedProvider.values()[0],
            BankOrchestrationBankConnectionStatus.values()[0], linkedBankAccount = account)
        app.registerSavingsV2(fakeOf<SavingsJarRepo>("getSavingsJar" to
            SavingsJarRepoResult.GetSavingsJarResult(Jar("jar1", "Vacation", Money.Cents(1000), Money.Cents(250)))),
            bankConnections = MutableStateFlow(Result.Success(listOf(connection))))
        val activity = Robolectric.buildActivity(SavingsV2DebugActivity::class.java).setup().get()

        onNodeWithText("Jar Closure Disclosure (with balance)").performScrollTo().performClick()
        waitForIdle()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("test_fragment") is JarClosureBalanceDisclosureFragment)
        onNodeWithText("Jar closure balance disclosure").assertExists()
        onNodeWithText("Vacation First Bank 1234", substring = true).assertExists()
    }
}
