package com.ralvorio.maxes.debug.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.testsupport.runFragmentScreenTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The maxes debug menu as the app's debug menu shows it (a new MaxesDebugFragment in its container): its grant entry
// shows the sample boost grant for John once the sample's loading ends.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MaxesDebugFragmentTest {

    @Test
    fun theGrantEntryShowsTheSampleGrant() = runFragmentScreenTest(MaxesDebugFragment()) {
        onNodeWithText("Maxes: Debug Menu").assertExists()
        onNodeWithText("Employer Boost Grant Screen").performClick()
        mainClock.advanceTimeBy(2500)
        waitForIdle()
        onNodeWithText("John", substring = true).assertExists()
    }
}
