package com.ralvorio.earnings.tracking.ui

import androidx.compose.runtime.Composable
import com.ralvorio.earnings.info.tracker.EarningsTrackerWithNonGpsSignals

// Preview content: renders the loaded state with no-op callbacks and a default tracker.
internal class TrackingSettingsScreenPreviewLambda(
  private val state: EarningsTrackingViewState.Loaded
) {
  @Composable
  operator fun invoke() {
    // Preview rendering: every callback is a no-op, and the tracker is built with its default
    // constructor.
    EarningsTrackingContent(
      state = state,
      actionsCallback = {},
      toggleActionBarVisibility = {},
      tracker = EarningsTrackerWithNonGpsSignals()
    )
  }
}
