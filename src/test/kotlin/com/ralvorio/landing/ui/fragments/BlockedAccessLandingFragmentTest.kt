package com.ralvorio.landing.ui.fragments

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.landing.di.LandingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The blocked-access landing page as the landing activity puts it in its container: it greets the user by the first
// name the landing component holds, and its close button closes the app.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BlockedAccessLandingFragmentTest {

    @Test
    fun greetsTheUserByNameAndCloseAppFinishes() {
        val prefs = fake<UserModelPrefs> { name, _ -> if (name == "getFirstName") "Maya" else null }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(
            fakeOf<LandingComponent>("getReturningLandingDataModel" to ReturningLandingDataModel(prefs)))
        runFragmentScreenTest(BlockedAccessLandingFragment()) {
            onNodeWithText("Blocked hero intl name Maya").assertExists()
            onNodeWithText("Close app", ignoreCase = true).performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
        }
    }
}
