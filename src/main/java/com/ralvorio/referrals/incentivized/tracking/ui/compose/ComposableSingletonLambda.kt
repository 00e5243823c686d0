/*
 * Callbacks that do nothing but check their argument's type: invoke casts the value by kind and
 * throws on a wrong type or on null, because every target type is non-null.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalState

// No-op callbacks; kind selects the argument type that is accepted
class ComposableSingletonLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kinds 0 and 1 both take a String, and every kind other than 0, 1 or 2 falls through to
        // the event cast.
        when (kind) {
            0 -> value as String
            1 -> value as String
            2 -> value as PendingInboundReferralRewardsModalState.RewardOption
            else -> value as ReferralInteractionEvent
        }
    }
}
