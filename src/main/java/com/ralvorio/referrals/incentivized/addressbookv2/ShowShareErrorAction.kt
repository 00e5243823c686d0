/*
 * Handles sharing errors by showing a toast with the referral no-sharing-apps message, resolved
 * through the fragment, when dispatched with a matching opcode.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.ui.util.extensions.showSafeToast
import config.DispatchKeys

class ShowShareErrorAction(
    private val fragment: AddressbookReferralFragmentV2
) : () -> Unit {
    override fun invoke() {
        dispatchOpcode(125470)
    }

    // Public entry point into the opcode dispatcher
    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchOpcode(opcode, *args)

    private fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4FAC69DD xor DispatchKeys.key())) {
        4944 -> {
            // getString needs the fragment attached to a context; on a detached fragment it throws
            // IllegalStateException.
            fragment.showSafeToast(fragment.getString(MaxInfoStateModel.referral_share_error_no_sharing_apps))
            Unit
        }

        else -> null
    }
}
