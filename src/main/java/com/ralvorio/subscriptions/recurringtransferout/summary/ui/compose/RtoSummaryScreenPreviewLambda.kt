package com.ralvorio.subscriptions.recurringtransferout.summary.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.subscriptions.recurringtransferout.summary.data.RtoSummaryUiState

/**
 * Returns a composable lambda that renders RtoSummaryScreen with the given state whenever it is
 * invoked.
 */
internal fun RtoSummaryScreenPreviewLambda(state : RtoSummaryUiState): @Composable () -> Unit = {
  RtoSummaryScreen(state)
}
