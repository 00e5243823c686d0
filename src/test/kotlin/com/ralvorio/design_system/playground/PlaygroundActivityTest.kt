package com.ralvorio.design_system.playground

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runAndroidComposeUiTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The V1 design system playground: the first page lists the component groups, and a group opens the list of its
// components.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PlaygroundActivityTest {

    @Test
    fun aGroupOpensItsComponents() = runAndroidComposeUiTest<PlaygroundActivity> {
        onNodeWithText("Actions").performClick()
        waitForIdle()
        listOf("ActionTag", "Button", "ButtonGroup", "IconButton").forEach { onNodeWithText(it).assertIsDisplayed() }
    }
}
