package com.ralvorio.card.screens.paymenttransferconfirmation

import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.card.databinding.FragmentPaymentTransferConfirmationSummaryBinding
import com.ralvorio.testsupport.hostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The transfer confirmation's main button tells the host that implements its listener.
@RunWith(RobolectricTestRunner::class)
class PaymentTransferConfirmationFragmentTest {

    class Host : AppCompatActivity(), PaymentTransferConfirmationFragment.Listener {
        var taps = 0
        override fun onPaymentTransferConfirmationMainButtonClicked() { taps++ }
    }

    @Test
    fun mainButtonTellsTheHost() {
        val fragment = PaymentTransferConfirmationFragment()
        val host = hostFragment(Host::class.java, fragment)
        FragmentPaymentTransferConfirmationSummaryBinding.bind(fragment.requireView()).mainButton.performClick()
        assertEquals(1, host.taps)
    }
}
