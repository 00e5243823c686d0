package com.ralvorio.recurringbills.valueprop

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars
import com.ralvorio.recurringbills.RecurringBillsAnalyticsTracker
import com.ralvorio.recurringbills.di.RecurringBillsComponent
import com.ralvorio.recurringbills.di.RecurringBillsRoutingModule
import com.ralvorio.recurringbills.webflow.RecurringBillsWebFlowActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The recurring bills value prop, as IntentKey.RecurringBills.ValueProp opens it: its button opens the web flow, and
// the web flow's result ends the value prop and goes on to whoever opened it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RecurringBillsValuePropActivityTest {

    @Test
    fun theWebFlowsResultGoesOnToTheCaller() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(RecurringBillsRoutingModule))
        val config = inert<RecurringBillsConfigVars> { name, _ -> if (name == "getValuePropCtaText") "Get started" else null }
        app.componentManager.register(fakeOf<RecurringBillsComponent>("getRecurringBillsValuePropViewModel" to
            RecurringBillsValuePropViewModel(config, RecurringBillsAnalyticsTracker(fake { _, _ -> Unit }))))

        runComposeScreenTest<RecurringBillsValuePropActivity>(
            RecurringBillsValuePropActivity.getStartIntent(app, IntentKey.RecurringBills.ValueProp)) {
            onNodeWithText("Get started").performClick()
            waitForIdle()
            val webFlow = shadowOf(activity!!).nextStartedActivity
            assertEquals(RecurringBillsWebFlowActivity::class.java.name, webFlow.component?.className)
            shadowOf(activity!!).receiveResult(webFlow, Activity.RESULT_OK, Intent().putExtra("INTENT_RESULT_NEED_REFRESH", true))
            waitForIdle()
            assertTrue(activity!!.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity!!).resultCode)
            assertEquals(true, shadowOf(activity!!).resultIntent?.getBooleanExtra("INTENT_RESULT_NEED_REFRESH", false))
        }
    }
}
