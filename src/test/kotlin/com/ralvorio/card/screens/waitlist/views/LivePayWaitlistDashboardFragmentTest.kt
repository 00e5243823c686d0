package com.ralvorio.card.screens.waitlist.views

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.waitlist.LivePayWaitlistDashboardViewModel
import com.ralvorio.card.screens.waitlist.trackers.WaitlistDashboardTracker
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.DomainCardWaitlistState
import com.ralvorio.data.card.models.DomainPayrollProviderSwitchStatus
import com.ralvorio.data.card.models.DomainProductEnrollmentFunnelStatus
import com.ralvorio.data.card.models.DomainWaitlistStatus
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The live-pay waitlist dashboard as LivePayWaitlistDashboardFragment.newInstance shows it, its view model from the card
// component over the card repository's waitlist state: it shows the user's spot and the steps title; leaving (back) with
// steps still to do asks first, and "maybe later" ends the waitlist with its result.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LivePayWaitlistDashboardFragmentTest {

    @Test
    fun theDashboardShowsTheSpotAndLeavingWithStepsToDoAsksFirst() {
        val state = DomainCardWaitlistState(DomainWaitlistStatus.WAITLISTED, DomainProductEnrollmentFunnelStatus.STARTED,
            DomainProductEnrollmentFunnelStatus.NEVERENROLLED, false, null, null, DomainPayrollProviderSwitchStatus.NotStarted, 1234)
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(inert<CardComponent> { name, args ->
            when (name) {
                "getLivePayWaitlistDashboardViewModel" -> LivePayWaitlistDashboardViewModel(
                    fakeOf<CardRepository>("getCardWaitlistState" to Try.Success(state)), WaitlistDashboardTracker(inert()))
                "inject" -> (args!![0] as LivePayWaitlistDashboardFragment).run {
                    cardUpgradeConfigVars = inert()
                    multiProductConfigVars = inert()
                    rumTracker = fake()
                }
                "hashCode" -> 0
                else -> null
            }
        })

        runFragmentScreenTest(LivePayWaitlistDashboardFragment.newInstance(IntentKey.LivePayWaitlist.Destination.WaitlistDashboard)) {
            waitForIdle()
            onNodeWithText("1234").assertExists()
            onNodeWithText("Waitlist dashboard title").assertExists()

            activity!!.onBackPressedDispatcher.onBackPressed()
            waitForIdle()
            assertTrue(!activity!!.isFinishing)
            onNodeWithText("Maybe later").performClick()
            waitForIdle()

            val result = shadowOf(activity!!)
            assertEquals(Activity.RESULT_OK to true, result.resultCode to activity!!.isFinishing)
            assertEquals(IntentResult.ProductRalvoRioCardWaitlistResult(hasCompletedDdFlow = true),
                result.resultIntent.getParcelableExtra<IntentResult.ProductRalvoRioCardWaitlistResult>("ProductRalvoRioCardWaitlistResult"))
        }
    }
}
