package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.data.home.BankedEWADebugData
import com.ralvorio.data.home.model.BankedEwaBlockedReason
import com.ralvorio.testsupport.runFragmentScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// The banked EWA debug page, as the debug menu adds it: "Force LS Fee bottom sheet to show" marks the LS fee explainer
// sheet as not yet seen, so the next LBA transfer shows it again, and says so in a toast.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class BankedEWACashoutDebugFragmentTest {

    // With the override on, the blocked and ineligible reasons' None rows clear the reasons the debug data hands the app.
    @Test
    fun theNoneRowsClearTheDebugReasons() {
        val data = com.ralvorio.data.home.BankedEWADebugData
        data.isOverrideEnabled = true
        data.blockedReason = com.ralvorio.data.home.model.BankedEwaBlockedReason.BlockedState
        data.ineligibleReason = com.ralvorio.data.home.model.BankedEwaIneligibleReason.CardCustomer
        try {
            runFragmentScreenTest(BankedEWACashoutDebugFragment()) {
                onAllNodesWithText("None")[0].performScrollTo().performClick()
                onAllNodesWithText("None")[1].performScrollTo().performClick()
                waitForIdle()
            }
            assertEquals(null, data.blockedReason)
            assertEquals(null, data.ineligibleReason)
        } finally {
            // The debug data is process-wide: later tests see no override.
            data.isOverrideEnabled = false
            data.blockedReason = null
            data.ineligibleReason = null
        }
    }

    @Test
    fun forcingTheLsFeeSheetResetsItsSeenFlag() {
        SharedPrefsRepositories.initialize(ApplicationProvider.getApplicationContext())
        SharedPrefsRepositories.cashOutSharedPrefs.hasSeenLsFeeExplainerBottomSheet = true
        runFragmentScreenTest(BankedEWACashoutDebugFragment()) {
            onNodeWithText("Force LS Fee bottom sheet to show").performClick()
            waitForIdle()
        }
        assertFalse(SharedPrefsRepositories.cashOutSharedPrefs.hasSeenLsFeeExplainerBottomSheet)
        assertEquals("LS Fee explainer bottom sheet viewed status reset", ShadowToast.getTextOfLatestToast())
    }

    // The override switch, off as the page opens, turns on at a tap, and the page opens with it on next time.
    @Test
    fun theOverrideSwitchTurnsTheOverrideOn() {
        try {
            runFragmentScreenTest(BankedEWACashoutDebugFragment()) {
                onNodeWithText("Off").performClick()
                waitForIdle()
                onNodeWithText("On").assertExists()
            }
            assertTrue(BankedEWADebugData.isOverrideEnabled)
        } finally {
            BankedEWADebugData.isOverrideEnabled = false
        }
    }

    // With the override on, picking a blocked reason sets the one the debug data hands the app.
    @Test
    fun pickingABlockedReasonSetsTheDebugOverride() {
        BankedEWADebugData.isOverrideEnabled = true
        try {
            runFragmentScreenTest(BankedEWACashoutDebugFragment()) {
                onNodeWithText(BankedEwaBlockedReason.DepositAccountClosed.name).performScrollTo().performClick()
                waitForIdle()
            }
            assertEquals(BankedEwaBlockedReason.DepositAccountClosed, BankedEWADebugData.blockedReason)
        } finally {
            // The debug data is process-wide: later tests see no override.
            BankedEWADebugData.isOverrideEnabled = false
            BankedEWADebugData.blockedReason = null
        }
    }
}
