/*
 * Handles takeover interaction events by discarding each one and doing nothing.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.incentives

class IncentivesTakeoverEventIgnorer : (EarlyPayIncentivesV2TakeoverInteractionEvent) -> Unit {
    override fun invoke(event: EarlyPayIncentivesV2TakeoverInteractionEvent) {}
}
