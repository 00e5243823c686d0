package com.ralvorio.card.screens.paymentconfirmation.views

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.testsupport.hostFragment
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The manual payment's confirmation as the flow shows it (newInstance with the payment's details): a full payment from
// a secured account shows its amount, and Done tells the host's listener.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PaymentConfirmationFragmentV2Test {

    class Host : AppCompatActivity(), PaymentConfirmationFragmentV2.Listener {
        val actions = mutableListOf<String>()
        override fun onPrimaryAction() { actions += "primary" }
        override fun onSecondaryAction() { actions += "secondary" }
    }

    @Test
    fun showsThePaymentAndDoneTellsTheHost() = runEmptyComposeUiTest {
        val details = PaymentConfirmationDetails(Cents(2500), Cents(0), true, ZonedDateTime.now())
        val host = hostFragment(Host::class.java, PaymentConfirmationFragmentV2.newInstance(details))
        onNodeWithText("Payment confirmation subtitle secured account ${Cents(2500).formatMoney(forceShowCents = true)}").assertExists()
        onNodeWithTag("PAYMENT_CONFIRMATION_DONE_BUTTON", useUnmergedTree = true).performClick()
        assertEquals(listOf("primary"), host.actions)
    }
}
