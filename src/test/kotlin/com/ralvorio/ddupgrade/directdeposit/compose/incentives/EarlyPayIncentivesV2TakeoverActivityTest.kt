package com.ralvorio.ddupgrade.directdeposit.compose.incentives

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.ddupgrade.di.DDUpgradeRoutingModule
import com.ralvorio.ddupgrade.di.RalvorioExpressComponent
import com.ralvorio.ddupgrade.directdeposit.valueprop.MpoValuePropActivity
import com.ralvorio.ddupgrade.tracker.EarlyPayIncentivesV2TakeoverTracker
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.tracking.models.ScreenContext
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The early pay incentives takeover as IntentKey.EarlyPayIncentivesV2Takeover opens it through DDUpgradeRoutingModule:
// the view model comes from the ddupgrade component's factory with the key's amount, the page offers that amount and
// tracks its view, and its close button dismisses it. Its button takes a user not yet in early pay to the direct
// deposit value prop (home screen context, the takeover as entry source) and closes the takeover.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EarlyPayIncentivesV2TakeoverActivityTest {

    @Test
    fun offersTheIncentiveAndCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val log = ScreenLog()
        val factory = EarlyPayIncentivesV2TakeoverViewModel_Factory_Impl(
            EarlyPayIncentivesV2TakeoverViewModel_Factory(Provider { EarlyPayIncentivesV2TakeoverTracker(log.manager) }))
        app.componentManager.register(fakeOf<RalvorioExpressComponent>("getEarlyPayIncentivesV2TakeoverViewModel" to factory))
        RoutingComponent.init(listOf(DDUpgradeRoutingModule))

        runComposeScreenTest<EarlyPayIncentivesV2TakeoverActivity>(
            RoutingComponent.navigator.resolveIntent(app, IntentKey.EarlyPayIncentivesV2Takeover("\$75", false))) {
            waitForIdle()
            onNodeWithText("Early pay incentives v2 takeover title \$75").assertExists()
            assertEquals(listOf<Any?>("Early Pay IncentivesV2 Takeover"), log.screens)
            onAllNodes(hasClickAction())[0].performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
        }
    }

    @Test
    fun theButtonTakesAUserNotInEarlyPayToTheValuePropAndCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val factory = EarlyPayIncentivesV2TakeoverViewModel_Factory_Impl(
            EarlyPayIncentivesV2TakeoverViewModel_Factory(Provider { EarlyPayIncentivesV2TakeoverTracker(ScreenLog().manager) }))
        app.componentManager.register(fakeOf<RalvorioExpressComponent>("getEarlyPayIncentivesV2TakeoverViewModel" to factory))
        RoutingComponent.init(listOf(DDUpgradeRoutingModule))

        runComposeScreenTest<EarlyPayIncentivesV2TakeoverActivity>(
            RoutingComponent.navigator.resolveIntent(app, IntentKey.EarlyPayIncentivesV2Takeover("\$75", false))) {
            waitForIdle()
            onNodeWithText("Early pay incentives v2 takeover button").performClick()
            waitForIdle()
            val next = shadowOf(activity!!).nextStartedActivity
            assertEquals(MpoValuePropActivity::class.java.name, next.component!!.className)
            assertEquals(ScreenContext.HomeScreen, next.extras!!.get("SCREEN_CONTEXT_TAG"))
            assertEquals(IntentKey.EarlyPayEntrySource.IncentivesV2Takeover, next.extras!!.get("earlyPayEntrySource"))
            assertTrue(activity!!.isFinishing)
        }
    }
}
