package com.ralvorio.savingsv2.transfersuccess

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
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepo
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepoResult
import com.ralvorio.kmp.savingsv2.routing.SavingsV2RouterParameter
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.SavingsV2Activity
import com.ralvorio.savingsv2.routing.ParcelableNavigationFlow
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.registerSavingsV2
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The last step of SavingsV2Activity's deposit flow (reached through the flow's router, as the amount and confirmation
// steps hand it on), with a linked bank: Got it closes the flow, not a step back to the confirmation.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class TransferSuccessFragmentTest {

    @Test
    fun gotItEndsTheDepositFlow() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val account = BankOrchestrationBankAccount(financialInstitutionName = "First Bank", displayAccountNumberLastFour = "1234",
            accountType = BankOrchestrationBankAccountType.values()[0])
        val connection = BankOrchestrationBankConnectionModel("c1", 1L, "First Bank", BankOrchestrationBankFeedProvider.values()[0],
            BankOrchestrationBankConnectionStatus.values()[0], linkedBankAccount = account)
        app.registerSavingsV2(fakeOf<SavingsJarRepo>("getSavingsJar" to
            SavingsJarRepoResult.GetSavingsJarResult(Jar("jar-1", "Trip", Money.Cents(50000), Money.Cents(0)))),
            "getTransferDetailsRepo" to fakeOf<TransferDetailsRepo>("getTransferDetails" to TransferDetailsRepoResult.Success(emptyList())),
            bankConnections = MutableStateFlow(Result.Success(listOf(connection))))
        runComposeScreenTest<SavingsV2Activity>(SavingsV2Activity.createIntent(app, ParcelableNavigationFlow.Deposit("jar-1"))) {
            activity!!.viewModel.router.run {
                handleParameter(SavingsV2RouterParameter.EnterJarAmount(2500))
                next() // the confirmation
                next() // the success screen
            }
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.findFragmentById(R.id.outer_content_container) is TransferSuccessFragment)
            onNodeWithText("Got it").performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
        }
    }
}
