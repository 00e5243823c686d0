package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.runtime.Composer
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.restoreandrecoveries.data.PayNowDetails

// Preview lambda for PayEarlyBottomSheet.
internal object ComposableSingletonsPayEarlyBottomSheetKt {
  val payEarlyBottomSheetPreview = { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // A new sheet state is built on each run of this lambda rather than remembered. isLoading is
      // true and items is empty.
      val state = DSSheet.State(true)
      PayEarlyBottomSheet(
        state = state,
        onCancelClick = {},
        onDismissClick = {},
        onAmountUpdated = {},
        isLoading = true,
        payNowDetails = PayNowDetails(
          animationUrl = "",
          heading = "",
          availableBalance = "",
          animationBackgroundColor = "",
          isVip = false,
          items = emptyList()
        )
      )
    }
  }
}
