package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.termsandconditions.state.AutopayBottomSheetState

/**
 * Same sheet as the first preview. It opens already showing.
 */
@Composable
fun AutopayBottomSheetPreviewTwo() {
    val bottomSheetState =
        AutopayBottomSheetState(
            isShowing = true,
            bankName = "Bank of America",
        )
    // The no-op event handler keeps the sheet open.
    AutopayBottomSheet(
        uiState = bottomSheetState,
        onInteractionEvent = {},
    )
}
