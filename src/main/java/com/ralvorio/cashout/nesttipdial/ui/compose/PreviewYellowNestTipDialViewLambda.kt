/*
 * Renders a static preview of NestTipDialViews with a dark-on-light palette. The background, inner
 * wheel and both marker colours come from ARGB Long arguments. Black draws the dashes and labels,
 * and white fills the outer wheel.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.cashout.nesttipdial.data.NestTipDialColors
import com.ralvorio.cashout.nesttipdial.data.NestTipDialInteractionEvent

internal class PreviewYellowNestTipDialViewLambda(
    private val backgroundColor: Long,
    private val textColor: Long,
    private val accentColor: Long,
    private val highlightColor: Long,
) {

    @Composable
    operator fun invoke() {
        // Every field except backgroundColor and colors is taken unchanged from previewState.
        val state = previewState()
        // Here dial holds black and mildGray holds white, the reverse of their values in the white
        // preview.
        val dial = Color.Black
        val mildGray = Color.White
        val previewUiState = state.copy(
            backgroundColor = Color(backgroundColor),
            colors = NestTipDialColors(
                dashColor = dial,
                innerWheelColor = Color(textColor),
                outerWheelColor = mildGray,
                markerBackgroundColor = Color(accentColor),
                markerForegroundColor = Color(highlightColor),
                labelColor = dial,
            ),
        )
        // The handler is an empty lambda kept by remember, so taps in the preview change nothing.
        val onInteractionEvent = remember<(NestTipDialInteractionEvent) -> Unit> { {} }
        NestTipDialViews(
            uiState = previewUiState,
            onInteractionEvent = onInteractionEvent,
        )
    }
}
