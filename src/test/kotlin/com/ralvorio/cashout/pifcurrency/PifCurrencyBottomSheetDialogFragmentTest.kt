package com.ralvorio.cashout.pifcurrency

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.datamodels.LegacyFlowTipThresholdRepository
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.core.models.Cents
import com.ralvorio.network.infrastructure.GsonSerializer
import com.google.gson.Gson
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.showDialog
import com.ralvorio.testsupport.themedHost
import com.ralvorio.ui.util.formatCents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The tip sheet as sign-up's first cash-out opens it (ActOnboardEventListener: newInstance(tipDto, isSignUp = true)): it
// shows the default tip of the amount's range, and its tip button hands that tip to the host and closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PifCurrencyBottomSheetDialogFragmentTest {

    // As ActOnboard, the host takes the sheet's tip through Listener alone (it is no LsFeeListener).
    class Host : AppCompatActivity(), PifCurrencyBottomSheetDialogFragment.Listener {
        val tips = mutableListOf<Cents>()
        override fun onTipAmountSelected(tipAmount: Cents, personCount: Int) { tips += tipAmount }
        override fun onCustomTipSelected() {}
        override fun onSimpleTipSelected(dto: PifCurrencyDto) {}
    }

    @Test
    fun theTipButtonHandsTheDefaultTipToTheHost() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val currency = fakeOf<PifCurrencyRepository>("getCurrencyCode" to "Meals", "getCurrencyName" to "custom tip", "getCurrencySymbol" to "")
        app.registerPifCurrencyViewModel(currency, LegacyFlowTipThresholdRepository(GsonSerializer(Gson())))
        val host = themedHost(Host::class.java)

        val sheet = host.showDialog(PifCurrencyBottomSheetDialogFragment.newInstance(PifCurrencyDto(Cents(2500), null, true, 1_800_000_000L,
            isEnrolledInGoPass = false, isBasicOrExpressAccount = false), true))
        val shown = sheet.requireDialog()
        assertEquals("Meals", shown.findViewById<android.widget.TextView>(com.ralvorio.cashout.R.id.title_text).text.toString())
        // The legacy half-sheet thresholds' range for 2500 cents offers 150 and 300, the second by default.
        assertEquals(300.formatCents(isPositive = true), shown.findViewById<android.widget.TextView>(com.ralvorio.cashout.R.id.empty_text).text.toString())
        shown.findViewById<android.view.View>(com.ralvorio.cashout.R.id.primary_button).performClick()
        idle()

        assertEquals(listOf(Cents(300)), host.tips)
        assertFalse(sheet.isAdded)
    }
}
