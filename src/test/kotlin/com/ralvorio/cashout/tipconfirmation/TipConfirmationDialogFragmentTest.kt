package com.ralvorio.cashout.tipconfirmation

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.databinding.FragCashoutTipConfirmationBinding
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.configvars.cashout.CashoutE32ConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.showDialog
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The tip confirmation sheet as newInstance shows it: it shows the cash-out amount, and confirming hands the tip on to
// the host and closes the sheet.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class TipConfirmationDialogFragmentTest {

    class Host : FT1Host(), TipConfirmationDialogFragment.Listener {
        val confirmed = mutableListOf<Cents>()
        override fun onTipConfirmed(amount: Cents) { confirmed += amount }
    }

    @Test
    fun showsTheAmountAndConfirmHandsOnTheTip() {
        val factory = TipConfirmationViewModel_Factory_Impl(TipConfirmationViewModel_Factory(Provider { CashoutE32ConfigVarsImpl() }))
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CashOutInternalComponent>("getTipConfirmationViewModelFactory" to factory))
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = activity.showDialog(TipConfirmationDialogFragment.newInstance(TipConfirmationDto(2550, 325, FirstCashoutUiState.GOOD_TO_GO)))

        val binding = FragCashoutTipConfirmationBinding.bind(sheet.requireView())
        assertEquals("$25.50", binding.titleText.text.toString())
        binding.confirmButton.performClick()
        idle()
        assertEquals(listOf(Cents(325)), activity.confirmed)
        assertNull(activity.supportFragmentManager.findFragmentByTag(TipConfirmationDialogFragment::class.java.name))
    }
}
