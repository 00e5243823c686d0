package com.ralvorio.ratings.debug

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.data.AppRatingDebugConfig
import com.ralvorio.ratings.data.prefs.AppRatingSharedPrefs
import com.ralvorio.ratings.di.AppRatingComponent
import com.ralvorio.ratings.triggers.AppRatingTrigger
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.registerInjecting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The app rating page of the debug menu (injected from the rating component): its button asks the rating manager for a
// prompt with the debug trigger.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AppRatingDebugFragmentTest {

    @Test
    fun theButtonRequestsARatingWithTheDebugTrigger() {
        val triggers = mutableListOf<Any?>()
        registerInjecting<AppRatingComponent> {
            (it as AppRatingDebugFragment).apply {
                appRatingManager = fake<AppRatingManager> { name, args -> if (name == "handleTriggerSuspend") triggers += args!![0]; Unit }
                appRatingDebugConfig = AppRatingDebugConfig(object : AppRatingSharedPrefs { override var useMinutes = false })
            }
        }
        composeFragmentTest<FT1Host>({ AppRatingDebugFragment() }) {
            onNodeWithText("Use Minutes For Cooldown").assertExists()
            onNodeWithText("Make an App Rating Request").performClick()
            waitForIdle()
            assertEquals(listOf<Any?>(AppRatingTrigger.DebugTrigger), triggers)
        }
    }
}
