package com.ralvorio.acprepaymentbankconnection.ui

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.acprepaymentbankconnection.R
import com.ralvorio.acprepaymentbankconnection.di.AcpRepaymentBankConnectionComponent
import com.ralvorio.acprepaymentbankconnection.navigation.AcpRepaymentBankConnectionNavEvent
import com.ralvorio.acprepaymentbankconnection.ui.fragment.AcpRepaymentBankConnectionFragment
import com.ralvorio.acprepaymentbankconnection.viewmodel.AcpRepaymentBankConnectionHomeViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.ui.util.livedata.SingleEvent
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The repayment bank connection flow as its routing key opens it: it starts on the entry page, which stays when asked
// for again, and back from there closes the flow.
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
}
