package com.ralvorio.subscriptions.recurringtransferout

import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.routing.IntentKey
import com.ralvorio.subscriptions.R
import com.ralvorio.subscriptions.di.SubscriptionsComponent
import com.ralvorio.subscriptions.recurringtransferout.valueprop.RecurringTransferOutValuePropFragment
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
}
