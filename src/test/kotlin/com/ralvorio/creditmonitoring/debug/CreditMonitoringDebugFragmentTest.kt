package com.ralvorio.creditmonitoring.debug

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.testsupport.runFragmentScreenTest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The credit monitoring debug page as the app's debug menu shows it (a new CreditMonitoringDebugFragment in its
// container): its override switch turns the credit monitoring debug override on.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CreditMonitoringDebugFragmentTest {

    @After
    fun reset() { DebugCreditMonitoring.overrideEnabled = false }

    @Test
    fun theOverrideSwitchEnablesTheOverride() = runFragmentScreenTest(CreditMonitoringDebugFragment()) {
        DebugCreditMonitoring.overrideEnabled = false
        onNodeWithText("Credit Monitoring debug override enabled").assertExists()
        onAllNodes(isToggleable()).onFirst().performClick()
        waitForIdle()
        assertTrue(DebugCreditMonitoring.overrideEnabled)
    }
}
