/*
 * Shows annotated text and reports the character offset under each tap to onClick. The layout
 * callback saves the latest TextLayoutResult in remembered state and then calls the caller's
 * onTextLayout. The tap handler reads that saved layout to turn a tap position into a character
 * offset.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign

import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Composable
@JvmName("RalvorioClickableText")
fun RalvorioClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
    typography: RalvorioTypography,
    color: Color,
    textAlign: TextAlign? = null,
) {
    // Stays null until the first layout pass, so any tap before then calls nothing.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on onClick and enabled, so a change builds a new handler and pointerInput restarts with it.
    val pressIndexHandler = remember(onClick, enabled) {
        PointerInputEventHandler {
            // getOffsetForPosition returns the character offset nearest the tap, so a tap over the
            // third character gives 2.
            detectTapGestures(
                onTap = { position ->
                    if (enabled) layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
                }
            )
        }
    }
    // The same onClick and enabled keys as the handler restart the pointer input, so taps always
    // use the current callback and enabled flag.
    val clickIndexModifier = modifier.pointerInput(onClick, enabled, pressIndexHandler)
    // Saves the layout before calling the caller's callback, and is remembered per callback so the
    // text composable gets the same lambda across recompositions.
    val onTextLayout = remember(onTextLayout) {
        object : (TextLayoutResult) -> Unit {
            override fun invoke(textLayoutResult: TextLayoutResult) {
                layoutResult.value = textLayoutResult
                onTextLayout(textLayoutResult)
            }
        }
    }

    // The tap detector rides on this text's modifier, so tap positions are measured in the same
    // coordinates as the saved layout.
    RalvorioAnnotatedText(
        text = text,
        typography = typography,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        modifier = clickIndexModifier,
        color = color
    )
}
