package com.ralvorio.card.screens.paymentsummary.views

import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.card.databinding.FragmentPaymentSummaryBinding
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.paymentsummary.PaymentSummaryDto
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

// The payment summary, given its dto under KEY_DTO: it shows the amount, the card account and the date, tracks the
// page, and its button hands the amount and account to the host.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PaymentSummaryFragmentTest {

    class Host : AppCompatActivity(), PaymentSummaryFragment.Listener {
        val payments = mutableListOf<Pair<Cents, String>>()
        override fun onPaymentSummaryMainButtonClicked(paymentAmount: Cents, destinationCardAccount: String) {
            payments += paymentAmount to destinationCardAccount
        }
    }

    @Test
    fun showsThePaymentAndTheButtonHandsItOn() {
        val log = ScreenLog()
        registerInjecting<CardComponent> { (it as PaymentSummaryFragment).tracker = PaymentSummaryTracker(log.manager) }
        val dto = PaymentSummaryDto(Cents(4250), "*1234", ZonedDateTime.of(2024, 5, 1, 12, 0, 0, 0, ZoneOffset.UTC))
        val fragment = PaymentSummaryFragment().apply { arguments = android.os.Bundle().apply { putParcelable(PaymentSummaryFragment.KEY_DTO, dto) } }
        val host = hostFragment(Host::class.java, fragment)
        val binding = FragmentPaymentSummaryBinding.bind(fragment.requireView())
        assertEquals(Cents(4250).formatMoney(true), binding.paymentAmount.text.toString())
        assertEquals("Ralvorio card payment *1234", binding.payToAccount.text.toString())
        assertEquals("May 1, 2024", binding.paymentDate.text.toString())
        binding.mainButton.performClick()
        assertEquals(listOf(Cents(4250) to "*1234"), host.payments)
        assertEquals("RalvoRio Card Manual Pay Flow Confirm Payment", log.screens.first())
    }
}
