/*
 * Handles the invite-more-friends "No" choice by sending a user-interacted-with-element event to
 * the fragment's tracker, with its parameters converted to a map. Unlike the Yes handler, it opens
 * nothing and only tracks.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import com.ralvorio.network.cxchat.model.SunCoUserCredentials
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import config.DispatchKeys

class TrackNoThanksAction(
    private val fragment: AddressbookReferralFragmentV2
) : () -> Unit {
    override fun invoke() {
        dispatchOpcode(538702)
    }

    // Public entry point into the opcode dispatcher
    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchOpcode(opcode, *args)

    private fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4FAC69DD xor DispatchKeys.key())) {
        4944 -> {
            fragment.tracker.track(
                AnalyticsEvent.UserInteractedWithElement.value,
                SunCoUserCredentials.toMap(UserInteractedWithElementParameters("Referral Invite More Friends - No"))
            )
            Unit
        }

        else -> null
    }
}
