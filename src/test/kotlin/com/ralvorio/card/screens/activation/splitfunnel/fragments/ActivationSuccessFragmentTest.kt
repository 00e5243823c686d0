package com.ralvorio.card.screens.activation.splitfunnel.fragments

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.splitfunnelatmpin.SplitFunnelATMPinSetUpActivity
import com.ralvorio.card.screens.splitfunnelatmpin.fragments.SplitFunnelATMPinSetUpFragment
import com.ralvorio.card.tracker.upgradeflow.SplitFunnelATMPinSetUpTracker
import com.ralvorio.card.viewmodels.SplitFunnelATMPinSetUpViewModel
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The activation success page of the card activation funnel, as skipping its ATM PIN step shows it: it says the card
// is activated and tracks its page, and its button ends the flow with RESULT_OK.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ActivationSuccessFragmentTest {

    private val screens = ScreenLog()

    @Before
    fun components() {
        val factory = fake<SplitFunnelATMPinSetUpViewModel.Factory> { name, args ->
            if (name != "create") null else SplitFunnelATMPinSetUpViewModel(args!![0] as androidx.lifecycle.SavedStateHandle,
                args[1] as String, args[2] as String, args[3] as Boolean,
                fakeOf<CardUpgradeConfigVars>("getCardUpgradeCreditMonitoringEnabled" to false), fake(), SplitFunnelATMPinSetUpTracker(screens.manager), fake(), fake())
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getSplitFunnelATMPinSetUpViewModel" -> factory
                "inject" -> {
                    (args!![0] as? SplitFunnelATMPinSetUpFragment)?.rumTracker = fake()
                    (args[0] as? ActivationSuccessFragment)?.rumTracker = fake()
                    null
                }
                else -> null
            }
        })
    }

    private fun intent() = SplitFunnelATMPinSetUpActivity.getStartIntent(ApplicationProvider.getApplicationContext(), "card-tok", "9876",
        showAutoPayToast = false, userEnteredFlowFromSettings = false)

    @Test
    fun skippingShowsActivationSuccessAndItsButtonEndsTheFlow() = runComposeScreenTest<SplitFunnelATMPinSetUpActivity>(intent()) {
        onNodeWithText("Array holder skip for now 6").performClick()
        waitForIdle()
        onNodeWithText("Array holder your card is activated 1").assertExists()
        assertTrue("UpgradeFlow CardActivate Success" in screens.screens)
        onNodeWithText("Got it").performClick()
        val activity = activity!!
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
