package com.ralvorio.card.screens.manualpayment.views

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.tracker.ManualPaymentTracker
import com.ralvorio.card.viewmodels.SendPaymentViewModel
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.PaymentAccount
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.show
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// "Send your payment" from an outside bank, as manual payment shows it when the linked bank can't pay: it shows the
// routing number of the account fetched to pay into, and tracks its page.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SendPaymentFragmentTest {

    @Test
    fun showsTheAccountToPayInto() = runEmptyComposeUiTest {
        val log = ScreenLog()
        val payments = fakeOf<PaymentsRepository>("getExternalPaymentAccount" to Try.Success(PaymentAccount("123456789", "021000021", "Partner")))
        val factory = object : SendPaymentViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = SendPaymentViewModel(savedStateHandle, payments, ManualPaymentTracker(log.manager))
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fakeOf<CardComponent>("getSendPaymentViewModel" to factory))
        hostFragment(AppCompatActivity::class.java, SendPaymentFragment(hasInsufficientFunds = true))
        onNodeWithText("021000021").assertExists()
        assertEquals(listOf("Acme Card Manual Pay Flow Send Payment From External Bank"), log.screens)
    }

    // An account number with a leading zero lost it on screen, so the user was shown a wrong account to pay into.
    @Test
    fun keepsTheLeadingZeroOfTheAccountNumber() = runEmptyComposeUiTest {
        val payments = fakeOf<PaymentsRepository>("getExternalPaymentAccount" to Try.Success(PaymentAccount("0123456789", "021000021", "Partner")))
        val factory = object : SendPaymentViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = SendPaymentViewModel(savedStateHandle, payments, ManualPaymentTracker(ScreenLog().manager))
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fakeOf<CardComponent>("getSendPaymentViewModel" to factory))
        hostFragment(AppCompatActivity::class.java, SendPaymentFragment(hasInsufficientFunds = true))
        onNodeWithText("01 2345 6789").assertExists()
    }

    // Rotated or restored, the framework re-creates the page with no constructor arguments: it comes back from its
    // arguments and tracks the same variation.
    @Test
    fun aRecreatedPageKeepsItsVariation() = runFragmentHostTest { host ->
        val variations = mutableListOf<Any?>()
        val tracking = fake<TrackingManager> { _, args ->
            args?.filterIsInstance<Map<*, *>>()?.firstOrNull { "variation" in it }?.let { variations += it["variation"] }
            null
        }
        val payments = fakeOf<PaymentsRepository>("getExternalPaymentAccount" to Try.Success(PaymentAccount("123456789", "021000021", "Partner")))
        val factory = object : SendPaymentViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = SendPaymentViewModel(savedStateHandle, payments, ManualPaymentTracker(tracking))
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fakeOf<CardComponent>("getSendPaymentViewModel" to factory))
        host.show(SendPaymentFragment(hasInsufficientFunds = true))
        waitForIdle()
        runOnUiThread { host.recreate() }
        waitForIdle()
        assertEquals(listOf("Low bank balance", "Low bank balance"), variations)
    }
}
