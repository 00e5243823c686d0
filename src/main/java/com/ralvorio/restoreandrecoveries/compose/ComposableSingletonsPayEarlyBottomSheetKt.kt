package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.restoreandrecoveries.data.PayNowDetails

// Preview lambda for PayEarlyBottomSheet.
internal object ComposableSingletonsPayEarlyBottomSheetKt {
  val payEarlyBottomSheetPreview: @Composable () -> Unit = {
    // A new sheet state is built on each run of this lambda rather than remembered; the sheet is
    // showing and nothing is selected.
    val state = DSSheet.State(true)
    PayEarlyBottomSheet(
      state = state,
      onExitPressed = {},
      onConfirmPressed = {},
      addDebitCard = {},
      showSecondaryButton = true,
      payNowDetails = PayNowDetails(
        total = "",
        date = "",
        bankLastFour = "",
        bankName = "",
        showAddDebitCardButton = false,
        guids = emptySet()
      )
    )
  }
}
