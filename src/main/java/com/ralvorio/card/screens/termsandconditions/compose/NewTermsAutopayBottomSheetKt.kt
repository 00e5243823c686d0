/*
 * Shows the autopay terms bottom sheet. Dismissal is wired to the caller's event handler, and the
 * drawing of the body is left to CacheJobChangeHomeStateUseCase.BottomSheetContent with the given
 * state.
 */
package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent
import com.ralvorio.card.screens.termsandconditions.state.NewTermsAutopayBottomSheetState
import com.ralvorio.jobchange.usecase.CacheJobChangeHomeStateUseCase

@Composable
fun NewTermsAutopayBottomSheet(
    autopayState: NewTermsAutopayBottomSheetState,
    onEvent: (AutopayBottomSheetInteractionEvent) -> Unit
) {

    // smallHeight is fixed to false here, and each dismissal reaches onEvent through
    // DismissSheetAltLambda as OnBottomSheetDismissed.
    BottomSheetWithHaptics(
        onDismissed = DismissSheetAltLambda(onEvent)
    ,
        smallHeight = false
    ) {

        // Only autopayState reaches the content, so the sheet body gets no event handler from this
        // call.
        CacheJobChangeHomeStateUseCase.BottomSheetContent(autopayState)
    }
}
