/*
 * User taps on the takeover, each mapped by the view model to a tracked element and an outgoing
 * event.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.incentives

sealed interface EarlyPayIncentivesV2TakeoverInteractionEvent {
    data object PrimaryButtonPressed : EarlyPayIncentivesV2TakeoverInteractionEvent

    data object DismissPressed : EarlyPayIncentivesV2TakeoverInteractionEvent
}
