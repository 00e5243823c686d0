package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.termsandconditions.state.AutopayBottomSheetState

/**
 * Opens the autopay sheet already showing, so it can be checked without driving state.
 */
@Composable
fun AutopayBottomSheetPreviewOne() {
    val bottomSheetState =
        AutopayBottomSheetState(
            isShowing = true,
            bankName = "Bank of America",
        )
    // The events do nothing, so the sheet stays open in the preview.
    AutopayBottomSheet(
        uiState = bottomSheetState,
        onInteractionEvent = {},
    )
}
