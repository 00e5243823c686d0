/*
 * Renders a static preview of NestTipDialViews on a white background. It takes previewState and
 * swaps in a colour set built from three ARGB Long values plus fixed white and black.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.cashout.nesttipdial.data.NestTipDialColors
import com.ralvorio.cashout.nesttipdial.data.NestTipDialInteractionEvent

internal class PreviewWhiteNestTipDialViewLambda(
    private val surfaceColor: Long,
    private val textColor: Long,
    private val accentColor: Long,
) {

    @Composable
    operator fun invoke() {
        val state = previewState()
        // dial fills both the background and the inner wheel. mildGray, which holds black, colours
        // the dashes and the labels.
        val dial = Color.White
        val mildGray = Color.Black
        val previewUiState = state.copy(
            backgroundColor = dial,
            colors = NestTipDialColors(
                dashColor = mildGray,
                innerWheelColor = dial,
                outerWheelColor = Color(surfaceColor),
                markerBackgroundColor = Color(textColor),
                markerForegroundColor = Color(accentColor),
                labelColor = mildGray,
            ),
        )
        // remember keeps one no-op handler across recompositions, so preview taps are ignored and
        // the lambda's identity never changes.
        val onInteractionEvent = remember<(NestTipDialInteractionEvent) -> Unit> { {} }
        NestTipDialViews(
            uiState = previewUiState,
            onInteractionEvent = onInteractionEvent,
        )
    }
}
