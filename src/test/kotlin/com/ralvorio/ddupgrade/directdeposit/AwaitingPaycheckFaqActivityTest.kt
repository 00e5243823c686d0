package com.ralvorio.ddupgrade.directdeposit

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runAndroidComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.di.SupportRoutingModule
import com.ralvorio.support.zendesk.suncochat.SuncoChatLandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The awaiting-paycheck FAQ as IntentKey.AwaitingPaycheckFaq opens it: its contact-support button routes the user to
// support chat (through the navigator's SuncoChat key) and its back button closes the screen.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AwaitingPaycheckFaqActivityTest {

    @Test
    fun contactSupportOpensChatAndBackCloses() {
        RoutingComponent.init(listOf(SupportRoutingModule))
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The key's resolver puts no extras, so the plain launch below is the routed one.
        assertTrue(AwaitingPaycheckFaqActivity.getStartIntent(context, IntentKey.AwaitingPaycheckFaq).extras == null)

        runAndroidComposeUiTest<AwaitingPaycheckFaqActivity> {
            val buttons = onAllNodes(hasClickAction())
            buttons[1].performClick()
            assertEquals(SuncoChatLandingActivity::class.java.name, shadowOf(activity!!).nextStartedActivity.component?.className)

            buttons[0].performClick()
            assertTrue(activity!!.isFinishing)
        }
    }
}
