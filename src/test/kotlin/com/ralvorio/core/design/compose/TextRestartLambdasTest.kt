package com.ralvorio.core.design.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.OutlinedTextFieldInvoker
import com.ralvorio.core.design.compose.ui.component.RalvorioTextFieldLambda
import com.ralvorio.core.design.compose.ui.component.TextComposableInvoker
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The text components' Java restart lambdas draw them again from what they hold: a field's text and label, with what
// is typed going to the held callback, and a clickable text whose taps reach its callback beside an annotated text.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class TextRestartLambdasTest {
    @Test
    fun theTextFieldLambdaDrawsItsValueAndLabelAndHandsOnWhatIsTyped() = runComposeUiTest {
        var typed = ""
        setContent {
            RalvorioTextFieldLambda(
                TextFieldValue("Jane"), { value: TextFieldValue -> typed = value.text }, RalvorioTypography.BodyM, Modifier,
                true, "First name", VisualTransformation.None, KeyboardOptions.Default, KeyboardActions.Default, true, 1,
                MutableInteractionSource(), RoundedCornerShape(4.dp), TextFieldDefaults.textFieldColors(), 0, 0, 0,
            ).invoke(currentComposer, 0)
        }
        onNodeWithText("Jane").assertExists()
        onNodeWithText("First name").assertExists()
        onNode(hasSetTextAction()).performTextReplacement("Janet")
        assertEquals("Janet", typed)
    }

    @Test
    fun theOutlinedFieldInvokerDrawsItsValueAndHandsOnWhatIsTyped() = runComposeUiTest {
        var typed = ""
        setContent {
            OutlinedTextFieldInvoker(
                Modifier, "42 Main St", RalvorioTypography.BodyM, { value: String -> typed = value }, true,
                VisualTransformation.None, KeyboardOptions.Default, KeyboardActions.Default, 1, MutableInteractionSource(),
                RoundedCornerShape(4.dp), TextFieldDefaults.outlinedTextFieldColors(), 0,
            ).invoke(currentComposer, 0)
        }
        onNodeWithText("42 Main St").assertExists()
        onNode(hasSetTextAction()).performTextReplacement("7 Elm St")
        assertEquals("7 Elm St", typed)
    }

    @Test
    fun theTextInvokerDrawsAClickableTextThatTakesTapsAndAnAnnotatedText() = runComposeUiTest {
        val taps = mutableListOf<Int>()
        val black = Color.Black.value.toLong()
        setContent {
            TextComposableInvoker(
                AnnotatedString("Terms"), Modifier, true, 1, 1, {}, { offset: Int -> taps += offset },
                RalvorioTypography.BodyM, black, TextAlign.Start, 0, 0,
            ).invoke(currentComposer, 0)
            TextComposableInvoker(
                AnnotatedString("Privacy"), RalvorioTypography.BodyM, Modifier, black, TextAlign.Start, 1, true, 1,
                emptyMap<String, Any>(), {}, 0, 0,
            ).invoke(currentComposer, 0)
        }
        onNodeWithText("Privacy").assertExists()
        onNodeWithText("Terms").performClick()
        assertEquals(1, taps.size)
    }
}
