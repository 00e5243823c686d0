/*
 * Outcomes the takeover view model emits: close it, or open direct deposit setup.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.incentives

sealed interface EarlyPayIncentivesV2TakeoverEvent {
    data object Dismiss : EarlyPayIncentivesV2TakeoverEvent

    data object NavigateToDirectDepositSetup : EarlyPayIncentivesV2TakeoverEvent
}
