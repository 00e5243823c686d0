package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.ralvorio.cashout.nesttipdial.data.NestTipDialUiState

/**
 * Internal hidden content used to measure the NestTipDial views.
 * @param uiState NestTipDialUiState - UI state data model.
 * @param onAction (NestTipDialActions) -> Unit - Use to trigger any action directly to NestTipDial View
 */
@Composable
internal fun HiddenMeasureContent(
    uiState: NestTipDialUiState,
    onAction: (NestTipDialActions) -> Unit
) {
    // Measure layout content
    Column {
        // Lays out the full views only so they can be measured, wired to the same onAction as the
        // visible content.
        NestTipDialViews(uiState = uiState, onAction)
    }
}
