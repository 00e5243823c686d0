package com.ralvorio.design_system

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runAndroidComposeUiTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The design system playground's entry: each version button opens its own playground.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun eachVersionButtonOpensItsPlayground() = runAndroidComposeUiTest<MainActivity> {
        onNodeWithText("Design System V1").performClick()
        assertEquals(com.ralvorio.design_system.playground.PlaygroundActivity::class.java.name,
            shadowOf(activity!!).nextStartedActivity.component?.className)

        onNodeWithText("Design System V2").performClick()
        assertEquals(com.ralvorio.design.system.v2.playground.PlaygroundActivity::class.java.name,
            shadowOf(activity!!).nextStartedActivity.component?.className)
    }
}
