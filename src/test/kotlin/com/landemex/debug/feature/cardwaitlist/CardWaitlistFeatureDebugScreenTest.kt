package com.landemex.debug.feature.cardwaitlist

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The card waitlist debug screen: the feature radio reports the chosen option (0 enabled, 1 disabled), and each row of
// the tile reports its own press.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CardWaitlistFeatureDebugScreenTest {

    @Test
    fun theRadioReportsTheChosenOptionAndARowItsPress() = runComposeUiTest {
        val events = mutableListOf<CardWaitlistFeatureDebugInteractionEvent>()
        setContent { DS.DesignSystemTheme { CardWaitlistFeatureDebugScreen(true) { events += it } } }

        onNodeWithText("Disabled").performClick()
        onNodeWithText("Sign Up!").performClick()

        assertEquals(1, (events[0] as CardWaitlistFeatureDebugInteractionEvent.WaitlistExperimentToggled).selectedOption)
        assertEquals(CardWaitlistFeatureDebugInteractionEvent.WaitlistSignUpPressed, events[1])
        assertEquals(2, events.size)
    }
}
