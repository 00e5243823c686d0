package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ralvorio.cashout.nesttipdial.data.NestTipDialUiState

/**
 * Internal composable that lays out the NestTipDial content with a given padding.
 * @param padding Dp - Padding value applied around the content.
 * @param uiState NestTipDialUiState - UI state data model
 * @param onAction (NestTipDialActions) -> Unit - Use to trigger any action callback directly to NestTipDial View.
 */
@Composable
internal fun HiddenMeasurePadded(
    padding: Dp,
    uiState: NestTipDialUiState,
    onAction: (NestTipDialActions) -> Unit
) {
    // Measure layout content
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
    ) {
        // Padding comes before fillMaxWidth, so the content gets the full width minus padding on
        // both sides, e.g. 360dp with 16dp padding leaves 328dp.
        NestTipDialContent(uiState = uiState, isPreview = true, hasStartIcon = true, onAction)
    }
}
