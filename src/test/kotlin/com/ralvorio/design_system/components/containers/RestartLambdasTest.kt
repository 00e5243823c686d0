package com.ralvorio.design_system.components.containers

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.actions.button.DSButton
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvorio.design_system.components.containers.landing_page.LandingPageRenderer
import com.ralvorio.design_system.components.containers.steps.DSSteps
import com.ralvorio.design_system.components.containers.steps.StepsContentLambda
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.components.input.base.BaseInputFieldLambda
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The design system's Java restart lambdas draw their composable again with the arguments they hold, each in the
// callee's place: the alert card's title, button and its click, a transaction row's description and amount, and a
// labelled step's label.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RestartLambdasTest {
    @Test
    fun theLandingRendererDrawsTheAlertCardWithItsTitleAndButton() = runComposeUiTest {
        var clicks = 0
        val renderer = LandingPageRenderer(
            AnnotatedString("Your paycheck is late"), "Fix it", { clicks++ }, Modifier,
            null, null, null, null, DSButton.Hierarchy.Secondary, 0, 0,
        )
        setContent { DS.DesignSystemTheme { renderer.invoke(currentComposer, 0) } }
        onNodeWithText("Your paycheck is late").assertExists()
        onNodeWithText("Fix it").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun theBaseInputFieldLambdaDrawsATransactionRow() = runComposeUiTest {
        val lambda = BaseInputFieldLambda("Early pay", "Mar 3", "$25.00", Cents(0), Cents(0), false, 0, 1)
        setContent { DS.DesignSystemTheme { lambda.invoke(currentComposer, 0) } }
        onNodeWithText("Early pay").assertExists()
        onNodeWithText("Mar 3").assertExists()
        onNodeWithText("$25.00").assertExists()
    }

    @Test
    fun theStepsLambdaLaysOutEachLabelledStep() = runComposeUiTest {
        val steps = listOf("Link bank", "Verify").mapIndexed { index, label ->
            DSSteps.StepItem.Properties(
                DSSteps.StepItem.Orientation.Horizontal,
                if (index == 0) DSSteps.StepItem.Order.First else DSSteps.StepItem.Order.Last,
                DSSteps.StepItem.Status.Current,
                content = DSContent.Properties(label = label.rawData()),
            )
        }
        val properties = DSSteps.Properties(DSSteps.Type.HorizontalLabels, stepItems = steps)
        setContent {
            DS.DesignSystemTheme {
                ConstraintLayout {
                    val refs = ArrayList<ConstrainedLayoutReference>()
                    steps.indices.forEach { StepsContentLambda(this, properties, it, steps, refs, null, 0, 0).invoke(currentComposer, 0) }
                }
            }
        }
        onNodeWithText("Link bank").assertExists()
        onNodeWithText("Verify").assertExists()
    }
}
