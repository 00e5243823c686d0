package com.ralvorio.ddupgrade.directdeposit

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.ddupgrade.di.DDUpgradeRoutingModule
import com.ralvorio.ddupgrade.di.RalvorioExpressComponent
import com.ralvorio.ddupgrade.tracker.DDBelowThresholdTracker
import com.ralvorio.ddupgrade.viewmodels.DDBelowThresholdViewModel
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ddupgrade.models.event.DDThresholdEvent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The below-threshold explainer as IntentKey.DDBelowThresholdExplainer opens it through DDUpgradeRoutingModule: the
// view model comes from the ddupgrade component, the page tells the deposit amount the user is below, and its close
// button closes the page (the view model's close event handled by DDBelowThresholdHandler).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class DDBelowThresholdActivityTest {

    private fun register(app: ComponentApp) {
        val finance = UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true, ddaDepositThreshold = 50_000)
        val viewModel = DDBelowThresholdViewModel(
            fakeOf<HomeRepository>("getHomeState" to flowOf(UserFinanceState.Data(finance))),
            fakeOf<RalvorioAccountDataSource>("getAccountStateUpdates" to flowOf(RalvorioAccountRoutingInfoState.Data("123456789012", "111000025")),
                "loadAccountState" to Unit),
            DDBelowThresholdTracker(ScreenLog().manager),
        )
        app.componentManager.register(fakeOf<RalvorioExpressComponent>("getDDBelowThresholdViewModel" to viewModel))
        RoutingComponent.init(listOf(DDUpgradeRoutingModule))
    }

    @Test
    fun showsTheThresholdAndCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        register(app)
        runComposeScreenTest<DDBelowThresholdActivity>(RoutingComponent.navigator.resolveIntent(app, IntentKey.DDBelowThresholdExplainer)) {
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.fragments.single() is DDBelowThresholdFragment)
            onNodeWithText("Dd below threshold description \$500").assertExists()
            onAllNodes(hasClickAction())[0].performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
        }
    }

    // The manual setup page, as the page's handler shows it for OnManualSetupClicked: it gives the routing and account
    // numbers to set pay up with.
    @Test
    fun manualSetupShowsTheNumbers() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        register(app)
        runComposeScreenTest<DDBelowThresholdActivity>(RoutingComponent.navigator.resolveIntent(app, IntentKey.DDBelowThresholdExplainer)) {
            waitForIdle()
            runOnUiThread { DDBelowThresholdHandler(activity!!).invoke(DDThresholdEvent.OnManualSetupClicked) }
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.fragments.last() is DDBelowThresholdManualFragment)
            onNodeWithText("111000025").assertExists()
            onNodeWithText("123456789012").assertExists()
        }
    }
}
