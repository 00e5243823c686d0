package com.ralvorio.earnings.gpsvalueprops.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.EarningsComponent
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The GPS value props as IntentKey.GpsValueProps opens them: the screen tells what location earnings bring, and its
// button, tracked as Share location, sends the activity's view model on to the work location settings, which closes
// the screen.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class GpsValuePropsFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()

    // The screen's view model over a tracking manager whose calls' maps land in the returned list.
    private fun registerTrackedViewModel(): MutableList<Map<*, *>> {
        val tracked = mutableListOf<Map<*, *>>()
        val viewModel = object : GpsValuePropsViewModel.Factory {
            override fun create() = GpsValuePropsViewModel(fake { _, args -> args?.filterIsInstanceTo(tracked); Unit })
        }
        app.componentManager.register(fakeOf<EarningsComponent>("getGpsValuePropsViewModel" to viewModel))
        return tracked
    }

    @Test
    fun theButtonClosesTheScreen() {
        val tracked = registerTrackedViewModel()

        runComposeScreenTest<GpsValuePropsActivity>(GpsValuePropsActivity.getStartIntent(app, IntentKey.GpsValueProps)) {
            onNodeWithText(app.getString(R.string.gps_value_props_title)).assertExists()
            onNodeWithText(app.getString(R.string.gps_value_props_cta)).performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
            assertTrue(tracked.toString(), tracked.any { "Share location" in it.values && "GPS value props" in it.values })
        }
    }

    // The header's close icon is tracked as Close and closes the screen.
    @Test
    fun theCloseIconIsTrackedAndClosesTheScreen() {
        val tracked = registerTrackedViewModel()

        runComposeScreenTest<GpsValuePropsActivity>(GpsValuePropsActivity.getStartIntent(app, IntentKey.GpsValueProps)) {
            onNode(hasClickAction() and !hasText(app.getString(R.string.gps_value_props_cta))).performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
            assertTrue(tracked.toString(), tracked.any { "Close" in it.values && "GPS value props" in it.values })
        }
    }
}
