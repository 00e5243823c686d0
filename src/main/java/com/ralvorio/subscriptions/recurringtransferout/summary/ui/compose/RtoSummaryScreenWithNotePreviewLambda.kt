package com.ralvorio.subscriptions.recurringtransferout.summary.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.subscriptions.recurringtransferout.summary.data.RtoSummaryUiState

/**
 * Same body as RtoSummaryScreenPreviewLambda: captures the state and returns a composable lambda
 * that renders RtoSummaryScreen with it.
 */
internal fun RtoSummaryScreenWithNotePreviewLambda(state : RtoSummaryUiState): @Composable () -> Unit = {
  RtoSummaryScreen(state)
}
