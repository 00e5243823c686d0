/*
 * Handles the invite-more-friends "Yes" choice by recording the interaction with the fragment's
 * tracker and then asking the view model to open the share sheet, passing the same two strings to
 * both calls.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import com.ralvorio.tools.analytics.trackInteraction
import config.DispatchKeys

class ShowShareSheetAction(
    private val fragment: AddressbookReferralFragmentV2
) : () -> Unit {
    override fun invoke() {
        dispatchOpcode(245996)
    }

    // Public entry point into the opcode dispatcher
    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchOpcode(opcode, *args)

    private fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4FAC69DD xor DispatchKeys.key())) {
        4944 -> {
            // Tracking comes first, so the interaction is already logged even if opening the share
            // sheet throws.
            fragment.tracker.trackInteraction(
                "Referral Invite More Friends - Yes",
                "Refer a Friend Incentivized"
            )
            fragment.viewModel.showShareSheet(
                "Referral Invite More Friends - Yes",
                "Refer a Friend Incentivized"
            )
            Unit
        }

        else -> null
    }
}
