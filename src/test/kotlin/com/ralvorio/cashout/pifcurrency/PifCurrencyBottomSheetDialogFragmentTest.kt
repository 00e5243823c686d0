package com.ralvorio.cashout.pifcurrency

import android.os.VibratorManager
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.datamodels.LegacyFlowTipThresholdRepository
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.Try
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.testsupport.answerLater
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertNull
import java.time.Clock
import com.ralvorio.network.infrastructure.GsonSerializer
import com.google.gson.Gson
import com.ralvorio.platform.common.LifecycleParameters
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.analytics.Tracker
import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackingManagers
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// The tip sheet as sign-up's first cash-out opens it (ActOnboardEventListener: newInstance(tipDto, isSignUp = true)): it
// shows the default tip of the amount's range, and its tip button hands that tip to the host and closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PifCurrencyBottomSheetDialogFragmentTest {

    companion object {
        private val events = LinkedBlockingQueue<Map<String, Any>>()

        init {
            TrackingManagers.getTrackingManager().addTracker(object : Tracker {
                override val name = TrackerName("pif currency sheet test")
                override fun setProperties(properties: Map<String, Any>?) {}
                override suspend fun sendEvent(eventName: String, properties: Map<String, Any>?) { events.put(properties.orEmpty()) }
                override fun setScreen(screen: String) {}
                override fun initialize(lifecycleParameters: LifecycleParameters) = LifecycleResult.Success(true)
            })
        }
    }

    // As ActOnboard, the host takes the sheet's tip through Listener alone (it is no LsFeeListener).
    class Host : AppCompatActivity(), PifCurrencyBottomSheetDialogFragment.Listener {
        val tips = mutableListOf<Cents>()
        override fun onTipAmountSelected(tipAmount: Cents, personCount: Int) { tips += tipAmount }
        override fun onCustomTipSelected() {}
        override fun onSimpleTipSelected(dto: PifCurrencyDto) {}
    }

    private fun openSheet(): Pair<Host, PifCurrencyBottomSheetDialogFragment> {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val currency = fakeOf<PifCurrencyRepository>("getCurrencyCode" to "Meals", "getCurrencyName" to "custom tip", "getCurrencySymbol" to "")
        app.registerPifCurrencyViewModel(currency, LegacyFlowTipThresholdRepository(GsonSerializer(Gson())))
        val host = themedHost(Host::class.java)
        return host to host.showDialog(PifCurrencyBottomSheetDialogFragment.newInstance(PifCurrencyDto(Cents(2500), null, true, 1_800_000_000L,
            isEnrolledInGoPass = false, isBasicOrExpressAccount = false), true))
    }

    @Test
    fun theTipButtonHandsTheDefaultTipToTheHost() {
        val (host, sheet) = openSheet()
        val shown = sheet.requireDialog()
        assertEquals("Meals", shown.findViewById<android.widget.TextView>(com.ralvorio.cashout.R.id.title_text).text.toString())
        // The legacy half-sheet thresholds' range for 2500 cents offers 150 and 300, the second by default.
        assertEquals(300.formatCents(isPositive = true), shown.findViewById<android.widget.TextView>(com.ralvorio.cashout.R.id.empty_text).text.toString())
        events.clear()
        shown.findViewById<android.view.View>(com.ralvorio.cashout.R.id.primary_button).performClick()
        idle()

        assertEquals(listOf(Cents(300)), host.tips)
        assertFalse(sheet.isAdded)
        // The press is tracked as the sheet's Tip button.
        val buttons = generateSequence { events.poll(5, TimeUnit.SECONDS) }.map { it["buttonName"]?.toString() }
        assertEquals("Tip", buttons.first { it != null })
    }

    @Test
    fun theVerifyingCardDialogClosesWhenTheCardIsNoLongerPending() {
        // A debit card last seen pending has been approved since: the "verifying debit card" dialog stayed up for good.
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        CashOutSharedPrefs(app.sharedPrefsRepository()).lastDebitCardStatus = "Pending"
        val approved = DebitCardResponseModel("1234", 1, 2030, true, true, "", emptyList(), cardStatus = DebitCardResponseModel.CardStatusModel.Approved)
        app.registerPifCurrencyViewModel(fakeOf("getCurrencyCode" to "Meals", "getCurrencyName" to "custom tip", "getCurrencySymbol" to ""),
            LegacyFlowTipThresholdRepository(GsonSerializer(Gson())), fake { _, args -> answerLater(args, Try.Success(approved)) },
            fakeOf<ClockProvider>("now" to Clock.systemUTC()))
        val host = themedHost(Host::class.java)
        val sheet = host.showDialog(PifCurrencyBottomSheetDialogFragment.newInstance(PifCurrencyDto(Cents(2500), null, true, 1_800_000_000L,
            isEnrolledInGoPass = false, isBasicOrExpressAccount = false, isE28Enabled = true, snwbE28showVerifyingDebitCardDialog = true), true))

        sheet.requireDialog().findViewById<android.view.View>(com.ralvorio.cashout.R.id.primary_button).performClick()
        idle()

        assertEquals(listOf(Cents(300)), host.tips)
        assertNull(host.supportFragmentManager.findFragmentByTag("RalvorioLoadingModalDialog"))
    }

    @Test
    fun removingAFriendVibrates() {
        val sheet = openSheet().second
        val vibrator = sheet.requireContext().getSystemService(VibratorManager::class.java).defaultVibrator

        sheet.requireDialog().findViewById<android.view.View>(com.ralvorio.cashout.R.id.back_button).performClick()
        idle()

        assertEquals(20L, shadowOf(vibrator).milliseconds)
    }
}
