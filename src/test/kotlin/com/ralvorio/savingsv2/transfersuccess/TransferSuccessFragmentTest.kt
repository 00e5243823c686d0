package com.ralvorio.savingsv2.transfersuccess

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
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.model.TransferDetail
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepo
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepoResult
import com.ralvorio.savingsv2.transfersuccess.model.TransferType
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.registerSavingsV2
import com.ralvorio.testsupport.showFragment
import com.ralvorio.testsupport.themedHost
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

// The transfer success page, as the deposit flow opens it for a jar: when the jar can't be read it shows the error
// modal, and Retry loads the page again (it stays open and shows the deposit) instead of closing it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class TransferSuccessFragmentTest {

    @Test
    fun retryOnTheErrorLoadsThePageAgain() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        var jar: SavingsJarRepoResult = SavingsJarRepoResult.Error(IllegalStateException("offline"))
        val account = BankOrchestrationBankAccount(financialInstitutionName = "First Bank", displayAccountNumberLastFour = "1234",
            accountType = BankOrchestrationBankAccountType.values()[0])
        val connection = BankOrchestrationBankConnectionModel("c1", 1L, "First Bank", BankOrchestrationBankFeedProvider.values()[0],
            BankOrchestrationBankConnectionStatus.values()[0], linkedBankAccount = account)
        app.registerSavingsV2(fake<SavingsJarRepo> { name, _ -> if (name == "getSavingsJar") jar else null },
            "getTransferDetailsRepo" to fakeOf<TransferDetailsRepo>("getTransferDetails" to TransferDetailsRepoResult.Success(listOf(TransferDetail("Fee", Money.Cents(150))))),
            bankConnections = MutableStateFlow(Result.Success(listOf(connection))))
        val host = themedHost(AppCompatActivity::class.java, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        host.showFragment(TransferSuccessFragment.newInstance("jar-1", LocalDate.of(2024, 3, 1), TransferType.DEPOSIT, 1000))
        waitForIdle()
        onNodeWithText("Retry").assertExists()

        jar = SavingsJarRepoResult.GetSavingsJarResult(Jar("jar-1", "Vacation", Money.Cents(5000), Money.Cents(0)))
        onNodeWithText("Retry").performClick()
        waitForIdle()

        onNodeWithText("Retry").assertDoesNotExist()
        onNodeWithText("Vacation", substring = true).assertExists()
        assertFalse(host.isFinishing)
    }
}
