package com.ralvorio.cashout.cashoutintent.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.cashoutintent.CashoutIntentViewModel
import com.ralvorio.cashout.cashoutintent.TrackCashoutIntentLastViewedUseCase
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVarsImpl
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

// The cash-out intent sheet: it lists the configured intents (the default list when nothing is configured) and records
// when it was seen; the chosen intent's index goes to the host with Continue, and the sheet closes.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashoutIntentBottomSheetFragmentTest {

    class Host : FT1Host(), CashoutIntentBottomSheetFragment.Listener {
        val chosen = mutableListOf<Int>()
        override fun onCtaClicked(selectedIndex: Int) { chosen += selectedIndex }
    }

    @Test
    fun theChosenIntentGoesToTheHost() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val prefs = SharedPrefsRepositories.cashOutSharedPrefs
        val model = CashoutIntentViewModel(CashoutIntentConfigVarsImpl,
            TrackCashoutIntentLastViewedUseCase(prefs, ClockProvider { Clock.fixed(Instant.ofEpochMilli(1_700_000_000_000), ZoneOffset.UTC) }),
            LsFeeCachedDataRepository(prefs), fake { _, _ -> Unit })
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getCashoutIntentViewModel" to model))

        composeFragmentTest<Host>({ CashoutIntentBottomSheetFragment() }) {
            assertEquals(1_700_000_000_000, prefs.lastCashoutIntentViewed)
            onNodeWithText("Rent \uD83C\uDFE0").performClick()
            onNodeWithText("Continue").performClick()
            waitForIdle()
            assertEquals(listOf(1), activity!!.chosen)
            assertNull(activity!!.supportFragmentManager.findFragmentByTag(CashoutIntentBottomSheetFragment::class.java.name))
        }
    }
}
