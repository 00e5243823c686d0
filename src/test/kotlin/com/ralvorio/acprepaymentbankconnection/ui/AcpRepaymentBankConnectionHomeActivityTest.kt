package com.ralvorio.acprepaymentbankconnection.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.acprepaymentbankconnection.R
import com.ralvorio.acprepaymentbankconnection.bottomsheet.AcpRepaymentBankConnectionBottomSheetFragment
import com.ralvorio.acprepaymentbankconnection.bottomsheet.AcpRepaymentBankConnectionBottomSheetViewModel
import com.ralvorio.acprepaymentbankconnection.di.AcpRepaymentBankConnectionComponent
import com.ralvorio.bankconnection.BankConnectionActivity
import com.ralvorio.bankconnection.di.BankConnectionRoutingModule
import com.ralvorio.core.Result
import com.ralvorio.domain.acprepaymentbankconnection.model.AcpRepaymentBankConnectionScreenModel
import com.ralvorio.domain.acprepaymentbankconnection.usecase.FetchAcpRepaymentBottomSheetScreenModelUseCase
import com.ralvorio.acprepaymentbankconnection.navigation.AcpRepaymentBankConnectionNavEvent
import com.ralvorio.acprepaymentbankconnection.ui.fragment.AcpRepaymentBankConnectionFragment
import com.ralvorio.acprepaymentbankconnection.viewmodel.AcpRepaymentBankConnectionHomeViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.ui.util.livedata.SingleEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The repayment bank connection flow as its routing key opens it: it starts on the entry page, which stays when asked
// for again, and back from there closes the flow.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AcpRepaymentBankConnectionHomeActivityTest {

    @Test
    fun opensOnTheEntryPageAndBackCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        lateinit var model: AcpRepaymentBankConnectionHomeViewModel
        app.componentManager.register(fakeOf<AcpRepaymentBankConnectionComponent>("getAcpRepaymentBankConnectionHomeViewModelFactory" to
            object : AcpRepaymentBankConnectionHomeViewModel.Factory {
                override fun create(launchMode: IntentKey.AcpRepaymentBankConnection.LaunchMode) =
                    AcpRepaymentBankConnectionHomeViewModel(launchMode).also { model = it }
            }))

        val intent = AcpRepaymentBankConnectionHomeActivity.getStartIntent(app, IntentKey.AcpRepaymentBankConnection.Landing())
        ActivityScenario.launch<AcpRepaymentBankConnectionHomeActivity>(intent).onActivity {
            val entry = it.supportFragmentManager.findFragmentById(R.id.container)
            assertTrue(entry is AcpRepaymentBankConnectionFragment)
            // Asked for the entry page again while it shows, the flow keeps it.
            model.navigationEvents.value = SingleEvent(AcpRepaymentBankConnectionNavEvent.GoToEntryScreen)
            it.supportFragmentManager.executePendingTransactions()
            assertSame(entry, it.supportFragmentManager.findFragmentById(R.id.container))
            it.onBackPressedDispatcher.onBackPressed()
            assertTrue(it.isFinishing)
        }
    }

    // Asked for the reconnect sheet, the flow puts it over its page: the sheet names the account the repayments come
    // from, and reconnect opens the bank connection update (through its routing module) and closes the sheet.
    @Test
    fun theSheetNamesTheAccountAndReconnectOpensTheUpdate() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        lateinit var model: AcpRepaymentBankConnectionHomeViewModel
        val fetch = object : FetchAcpRepaymentBottomSheetScreenModelUseCase {
            override suspend fun fetchBottomSheetScreenModel(source: com.ralvorio.domain.acprepaymentbankconnection.usecase.FetchAcpRepaymentBankAccountSource) =
                Result.Success(AcpRepaymentBankConnectionScreenModel("Example Bank", "1234"))
        }
        app.componentManager.register(fakeOf<AcpRepaymentBankConnectionComponent>(
            "getAcpRepaymentBankConnectionHomeViewModelFactory" to object : AcpRepaymentBankConnectionHomeViewModel.Factory {
                override fun create(launchMode: IntentKey.AcpRepaymentBankConnection.LaunchMode) =
                    AcpRepaymentBankConnectionHomeViewModel(launchMode).also { model = it }
            },
            "getAcpRepaymentBankConnectionBottomSheetViewModelFactory" to object : AcpRepaymentBankConnectionBottomSheetViewModel.Factory {
                override fun create() = AcpRepaymentBankConnectionBottomSheetViewModel(fetch)
            }))
        RoutingComponent.init(listOf(BankConnectionRoutingModule))

        runComposeScreenTest<AcpRepaymentBankConnectionHomeActivity>(
            AcpRepaymentBankConnectionHomeActivity.getStartIntent(app, IntentKey.AcpRepaymentBankConnection.Landing())) {
            waitForIdle()
            runOnUiThread { model.navigationEvents.value = SingleEvent(AcpRepaymentBankConnectionNavEvent.ShowAcpRepaymentBankConnectionBottomSheet) }
            waitForIdle()
            onNodeWithText("Example Bank *1234", substring = true).assertExists()
            onNodeWithText("Acp repayment bank connection bs reconnect button").performClick()
            waitForIdle()
            assertEquals(BankConnectionActivity::class.java.name, shadowOf(activity!!).nextStartedActivity.component?.className)
            assertTrue(activity!!.supportFragmentManager.fragments.none { it is AcpRepaymentBankConnectionBottomSheetFragment })
        }
    }
}
