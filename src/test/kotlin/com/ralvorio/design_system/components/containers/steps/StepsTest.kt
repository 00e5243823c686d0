package com.ralvorio.design_system.components.containers.steps

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The design system's steps as their callers draw them: a list of one labelled step, marked Last, shows its label.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StepsTest {
    @Test
    fun aSingleLabelledStepMarkedLastIsDrawnWithItsLabel() = runComposeUiTest {
        setContent {
            DS.DesignSystemTheme {
                DS.Steps(
                    properties = DSSteps.Properties(
                        type = DSSteps.Type.HorizontalLabels,
                        stepItems = listOf(
                            DSSteps.StepItem.Properties(
                                orientation = DSSteps.StepItem.Orientation.Horizontal,
                                order = DSSteps.StepItem.Order.Last,
                                status = DSSteps.StepItem.Status.Current,
                                content = DSContent.Properties(label = "Only".rawData()),
                            ),
                        ),
                    ),
                )
            }
        }
        onNodeWithText("Only").assertExists()
    }
}
