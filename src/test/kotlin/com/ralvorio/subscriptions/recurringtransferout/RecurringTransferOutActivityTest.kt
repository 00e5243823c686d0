package com.ralvorio.subscriptions.recurringtransferout

import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.routing.IntentKey
import com.ralvorio.subscriptions.R
import com.ralvorio.subscriptions.di.SubscriptionsComponent
import com.ralvorio.subscriptions.recurringtransferout.calendar.ChosenDateFormatterUseCase
import com.ralvorio.subscriptions.recurringtransferout.calendar.RtoCalendarFragment
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.RtoCashOutWheelViewModel
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.RtoCashoutWheelFragment
import com.ralvorio.subscriptions.recurringtransferout.valueprop.RecurringTransferOutValuePropFragment
import kotlinx.coroutines.flow.emptyFlow
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

// The monthly transfer-out flow as move money opens it: the value proposition is the first screen, and closing it ends
// the flow.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RecurringTransferOutActivityTest {

    @Test
    fun theValuePropOpensTheFlowAndClosingEndsIt() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fakeOf<SubscriptionsComponent>("getRecurringTransferOutViewModel" to RecurringTransferOutViewModel()))

        lateinit var activity: RecurringTransferOutActivity
        AndroidComposeUiTestEnvironment { activity }.runTest {
            activity = Robolectric.buildActivity(RecurringTransferOutActivity::class.java,
                RecurringTransferOutActivity.getStartIntent(app, IntentKey.RecurringTransferOut(false))).setup().get()
            waitForIdle()
            assertEquals(RecurringTransferOutValuePropFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.javaClass)
            onAllNodes(hasClickAction() and !hasTestTag("RecurringTransferOut-ValuePropCta")).onFirst().performClick()
            waitForIdle()
        }
        assertTrue(activity.isFinishing)
    }

    // The value prop's button opens the cash-out wheel, whose button opens the pay-day calendar (its view model from
    // Koin); the calendar's back returns to the wheel.
    @Test
    fun theWheelLeadsToTheCalendarAndBackReturnsToTheWheel() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val configVars = fakeOf<SubscriptionV2ConfigVars>("getRecurringToCashoutWheelHeader" to "How much each month?",
            "getRecurringToCalendarHeader" to "Pick a day", "getRecurringToCalendarSubheader" to "Charged on {selectedDate}")
        app.componentManager.register(fakeOf<SubscriptionsComponent>("getRecurringTransferOutViewModel" to RecurringTransferOutViewModel(),
            "getRtoCashOutWheelViewModel" to RtoCashOutWheelViewModel(fakeOf<MinimumCashOutWheelAmountConfigVars>("getMinimumCashOutAmountInCents2" to 2000),
                configVars, fakeOf<HomeRepository>("getUserProfile" to emptyFlow<Any>()))))
        startKoin { modules(module { factory { configVars }; factory { ChosenDateFormatterUseCase() } }) }

        lateinit var activity: RecurringTransferOutActivity
        try {
            AndroidComposeUiTestEnvironment { activity }.runTest {
                activity = Robolectric.buildActivity(RecurringTransferOutActivity::class.java,
                    RecurringTransferOutActivity.getStartIntent(app, IntentKey.RecurringTransferOut(false))).setup().get()
                waitForIdle()
                onNode(hasTestTag("RecurringTransferOut-ValuePropCta")).performClick()
                waitForIdle()
                assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is RtoCashoutWheelFragment)
                onNodeWithText(activity.getString(R.string.cash_out_title)).performClick()
                waitForIdle()
                assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is RtoCalendarFragment)
                onNodeWithText("Pick a day").assertExists()

                onAllNodes(hasClickAction()).onFirst().performClick()
                waitForIdle()
                assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is RtoCashoutWheelFragment)
            }
        } finally {
            stopKoin()
        }
    }
}
