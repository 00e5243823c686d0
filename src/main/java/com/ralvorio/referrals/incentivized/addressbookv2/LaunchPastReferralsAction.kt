/*
 * Replaces the container with a past-referrals screen built from the stored dto and records the
 * step on the back stack under that fragment's tag, so back returns to the previous screen. The
 * caller supplies the FragmentTransaction and still has to commit it.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import androidx.fragment.app.FragmentTransaction
import com.ralvorio.referrals.history.PastReferralsDto
import com.ralvorio.referrals.historyv2.PastReferralsFragmentV2
import com.ralvorio.referrals.R
import config.DispatchKeys

class LaunchPastReferralsAction(
    private val dto: PastReferralsDto
) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        dispatchOpcode(13559, transaction)
    }

    // Public entry point into the opcode dispatcher
    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchOpcode(opcode, *args)

    private fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4FAC69DD xor DispatchKeys.key())) {
        4950 -> {
            // The first argument must be a FragmentTransaction, or the cast throws
            // ClassCastException.
            val transaction = args[0] as FragmentTransaction
            // newInstance runs on every dispatch, so each run adds a fresh fragment instance.
            transaction.replace(
                R.id.container,
                PastReferralsFragmentV2.newInstance(dto)
            )
                .addToBackStack(PastReferralsFragmentV2.TAG)
            Unit
        }

        else -> null
    }
}
