package com.ralvorio.savingsv2.jarclosure

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.SavingsV2Activity
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceFragment
import com.ralvorio.savingsv2.routing.ParcelableNavigationFlow
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.registerSavingsV2
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// SavingsV2Activity's jar-closure flow opens on this screen: a jar with money and pending transfers, and a linked bank,
// asks to withdraw the savings first, and confirming hands the flow on to the balance step for the same jar.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class JarClosureFragmentTest {

    @Test
    fun withdrawingFirstStepsOnToTheBalance() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val account = BankOrchestrationBankAccount(financialInstitutionName = "First Bank", displayAccountNumberLastFour = "1234",
            accountType = BankOrchestrationBankAccountType.values()[0])
        val connection = BankOrchestrationBankConnectionModel("c1", 1L, "First Bank", BankOrchestrationBankFeedProvider.values()[0],
            BankOrchestrationBankConnectionStatus.values()[0], linkedBankAccount = account)
        app.registerSavingsV2(fakeOf<SavingsJarRepo>("getSavingsJar" to
            SavingsJarRepoResult.GetSavingsJarResult(Jar("jar-1", "Trip", Money.Cents(10000), Money.Cents(500)))),
            bankConnections = MutableStateFlow(Result.Success(listOf(connection))))
        runComposeScreenTest<SavingsV2Activity>(SavingsV2Activity.createIntent(app, ParcelableNavigationFlow.JarClosure("jar-1"))) {
            fun screen() = activity!!.supportFragmentManager.findFragmentById(R.id.outer_content_container)
            assertTrue("${screen()}", screen() is JarClosureFragment)
            onNodeWithText("Withdraw savings screen header").assertExists()
            onNodeWithText("Withdraw savings screen buttons primary").performClick()
            waitForIdle()
            assertTrue("${screen()}", screen() is JarClosureBalanceFragment)
            assertEquals("jar-1", screen()!!.requireArguments().getString("arg_jar_id"))
        }
    }
}
