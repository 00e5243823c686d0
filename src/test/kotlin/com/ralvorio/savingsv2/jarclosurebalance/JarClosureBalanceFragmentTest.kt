package com.ralvorio.savingsv2.jarclosurebalance

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccount
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankFeedProvider
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.registerSavingsV2
import com.ralvorio.testsupport.showFragment
import com.ralvorio.testsupport.themedHost
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The jar closure's balance step, as the closure flow opens it for a jar: without a linked bank it shows the error
// modal, and Retry, once the bank is there, loads the balance to withdraw and stays in the flow.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class JarClosureBalanceFragmentTest {

    @Test
    fun retryOnTheErrorLoadsTheBalance() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val connections = MutableStateFlow<Any>(Result.Success(emptyList<BankOrchestrationBankConnectionModel>()))
        app.registerSavingsV2(fakeOf<SavingsJarRepo>(), bankConnections = connections)
        val host = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        host.showFragment(JarClosureBalanceFragment.newInstance("jar-1", Money.Cents(4200)))
        waitForIdle()
        onNodeWithText("Retry").assertExists()

        val account = BankOrchestrationBankAccount(financialInstitutionName = "First Bank", displayAccountNumberLastFour = "1234",
            accountType = BankOrchestrationBankAccountType.values()[0])
        connections.value = Result.Success(listOf(BankOrchestrationBankConnectionModel("c1", 1L, "First Bank",
            BankOrchestrationBankFeedProvider.values()[0], BankOrchestrationBankConnectionStatus.values()[0], linkedBankAccount = account)))
        onNodeWithText("Retry").performClick()
        waitForIdle()

        onNodeWithText("Retry").assertDoesNotExist()
        assertTrue(host.supportFragmentManager.fragments.single() is JarClosureBalanceFragment)
        assertFalse(host.isFinishing)
    }
}
