/*
 * Serves as the back handler given to the referral screen as onBack; when dispatched, it asks the
 * fragment's share navigation view model to close the share flow.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import config.DispatchKeys

class CloseShareAction(
    private val fragment: AddressbookReferralFragmentV2
) : () -> Unit {
    override fun invoke() {
        dispatchOpcode(366522)
    }

    // Public entry point into the opcode dispatcher
    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchOpcode(opcode, *args)

    /**
     * Only remainder 4944 closes the share; any other remainder does nothing and yields null.
     */
    private fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4FAC69DD xor DispatchKeys.key())) {
        4944 -> {
            fragment.shareNavigationViewModel.closeShare()
            Unit
        }

        else -> null
    }
}
