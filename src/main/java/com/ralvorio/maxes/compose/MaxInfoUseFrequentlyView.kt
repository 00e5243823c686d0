package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ui.util.contracts.NotificationPermissionSettingsContract

object MaxInfoUseFrequentlyView {

  @Composable
  fun renderUseFrequentlyView() {
    // A fixed sample first argument and a no-op callback, so nothing reacts to input.
    NotificationPermissionSettingsContract.UseFrequentlyView(
      2,
      {}
    )
  }
}
