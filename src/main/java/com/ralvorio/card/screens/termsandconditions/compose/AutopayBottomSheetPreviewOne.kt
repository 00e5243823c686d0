package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.termsandconditions.state.AutopayBottomSheetState

/**
 * Opens the autopay sheet already showing, with isOptingIn false, so this variant can be checked
 * without driving state.
 */
@Composable
fun AutopayBottomSheetPreviewOne() {
    val bottomSheetState =
        AutopayBottomSheetState(
            isOptingIn = false,
            isShowing = true,
            bankName = "Bank of America",
        )
    // onDismiss does nothing, so the sheet stays open in the preview.
    AutopayBottomSheet(
        state = bottomSheetState,
        onDismiss = {},
    )
}
