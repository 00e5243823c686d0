/*
 * Names the three interactions with the autopay bottom sheet: pressing the primary button,
 * pressing the secondary button, or dismissing it.
 */
package com.ralvorio.card.screens.termsandconditions.events

sealed class AutopayBottomSheetInteractionEvent {
    data object OnBottomSheetPrimaryButtonPressed : AutopayBottomSheetInteractionEvent()

    data object OnBottomSheetDismissed : AutopayBottomSheetInteractionEvent()

    data object OnBottomSheetSecondaryButtonPressed : AutopayBottomSheetInteractionEvent()
}
