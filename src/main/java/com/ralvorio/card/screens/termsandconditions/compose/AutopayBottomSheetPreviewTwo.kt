package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.termsandconditions.state.AutopayBottomSheetState

/**
 * Same sheet as the first preview, but with isOptingIn true. It opens already showing.
 */
@Composable
fun AutopayBottomSheetPreviewTwo() {
    val bottomSheetState =
        AutopayBottomSheetState(
            isOptingIn = true,
            isShowing = true,
            bankName = "Bank of America",
        )
    // The no-op onDismiss keeps the sheet open.
    AutopayBottomSheet(
        state = bottomSheetState,
        onDismiss = {},
    )
}
