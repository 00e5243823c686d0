package com.ralvorio.privonor.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.privonor.sdk.PlaytimeSdkActivity
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The Privonor page of the debug menu: its buttons open the Playtime catalog and the Privonor screen with the debug
// earnings source.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PrivonorDebugFragmentTest {

    @Test
    fun theButtonsOpenPlaytimeAndTheEarningsScreen() {
        composeFragmentTest<FT1Host>({ PrivonorDebugFragment() }) {
            onNodeWithText("Privonor Debug Menu").assertExists()
            onNodeWithText("Launch Playtime Catalog").performClick()
            waitForIdle()
            assertEquals(PlaytimeSdkActivity::class.java.name, shadowOf(activity!!).nextStartedActivity.component?.className)
            onNodeWithText("Launch Privonor Earnings Screen").performClick()
            waitForIdle()
            val earnings = shadowOf(activity!!).nextStartedActivity
            assertEquals(PrivonorActivity::class.java.name, earnings.component?.className)
            @Suppress("DEPRECATION")
            assertEquals(IntentKey.Privonor.PrivonorSource.DebugMenuEarnings, earnings.getParcelableExtra<IntentKey.Privonor.PrivonorSource>("arg_source"))
        }
    }
}
