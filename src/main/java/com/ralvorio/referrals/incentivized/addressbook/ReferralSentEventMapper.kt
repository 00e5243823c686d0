package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.ui.util.livedata.SingleEvent

/**
 * Maps any incoming [SingleEvent] to a [SingleEvent] carrying [Unit].
 */
object ReferralSentEventMapper: (SingleEvent<*>) -> SingleEvent<Unit> {
    /**
     * The incoming event's payload is dropped. Only the fact that an event happened is passed on.
     */
    override fun invoke(event: SingleEvent<*>): SingleEvent<Unit> = SingleEvent(Unit)
}
