package com.ralvorio.authentication.accountrecovery.debug

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.authentication.accountrecovery.AccountRecoveryActivity
import com.ralvorio.authentication.di.AuthenticationRoutingModule
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// The account recovery debug page as the debug menu shows it: a flow button opens the recovery screen through its
// route key, and a canceled recovery is told in a toast.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AccountRecoveryDebugFragmentTest {

    @Test
    fun aFlowButtonOpensTheRecoveryScreenAndACancelIsTold() = composeFragmentTest<FT1Host>({
        RoutingComponent.init(listOf(AuthenticationRoutingModule))
        AccountRecoveryDebugFragment()
    }) {
        onNodeWithText("AccountRecovery").assertExists()
        onNodeWithText("Invalid JWT Flow").performClick()
        waitForIdle()
        val started = shadowOf(activity!!).nextStartedActivityForResult
        assertEquals(AccountRecoveryActivity::class.java.name, started.intent.component?.className)
        shadowOf(activity!!).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        waitForIdle()
        assertEquals("Result canceled", ShadowToast.getTextOfLatestToast())
    }
}
