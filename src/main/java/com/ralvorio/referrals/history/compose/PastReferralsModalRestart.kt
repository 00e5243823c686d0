/*
 * Restarts PastReferralsModal with the captured isOpen and onDismiss, using the Composer passed as
 * the first argument. isOpen is a plain captured Boolean, so a restart redraws with the value from
 * the original call. An open or closed change must come from a new call, not from this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.referrals.history.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import zs.DispatchKeys

class PastReferralsModalRestart(val isOpen: Boolean, val onDismiss: () -> Unit, val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = renderPastReferralsModal(689324, p1, p2)

    // The key is reduced by a runtime modulus before the branch is chosen.
    private fun renderPastReferralsModal(sw: Int, vararg args: Any?): Any? =
        when (sw % (0x2675ea28 xor DispatchKeys.mask())) {
            6954 -> {
                val composer = args[0] as Composer
                val content: @Composable () -> Unit = { PastReferralsModal(isOpen, onDismiss) }
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
                Unit
            }
            else -> null
        }

    fun dispatch(sw: Int, vararg args: Any?): Any? = renderPastReferralsModal(sw, *args)
}
