package com.ralvorio.card.screens.paymentconfirmation.views

import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.card.databinding.FragmentPaymentConfirmationBinding
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDto
import com.ralvorio.card.tracker.PaymentSummaryTracker
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.hostFragment
import com.ralvorio.testsupport.registerInjecting
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The secured-account payment's confirmation, given its dto under "key_dto": it shows the amount, the card account
// and the date, tracks the page, and its button finishes the host's flow.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PaymentConfirmationFragmentTest {

    class Host : AppCompatActivity(), PaymentConfirmationFragment.Listener {
        var finished = 0
        override fun onRestartFlow() = Unit
        override fun onFinishFlow() { finished++ }
    }

    @Test
    fun showsThePaymentAndTheButtonFinishesTheFlow() {
        val log = ScreenLog()
        registerInjecting<CardComponent> { (it as PaymentConfirmationFragment).tracker = PaymentSummaryTracker(log.manager) }
        val dto = PaymentConfirmationDto(Cents(4250), "*1234", ZonedDateTime.of(2024, 5, 1, 12, 0, 0, 0, ZoneOffset.UTC))
        val fragment = PaymentConfirmationFragment().apply { arguments = android.os.Bundle().apply { putParcelable("key_dto", dto) } }
        val host = hostFragment(Host::class.java, fragment)
        val binding = FragmentPaymentConfirmationBinding.bind(fragment.requireView())
        assertEquals(Cents(4250).formatMoney(true), binding.transactionAmount.text.toString())
        assertEquals("Ralvorio card payment *1234", binding.cardAccountNumber.text.toString())
        assertEquals("May 1, 2024", binding.transactionDate.text.toString())
        binding.mainButton.performClick()
        assertEquals(1, host.finished)
        assertEquals(listOf("Acmepay Card Manual Pay Flow Confirm Payment Transaction Details"), log.screens)
    }
}
