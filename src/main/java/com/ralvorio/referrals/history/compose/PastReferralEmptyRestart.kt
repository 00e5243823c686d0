/*
 * Redraws the empty-history composable with the captured onRetry when Compose restarts its scope
 * and passes a Composer as the first argument. invoke sends a fixed key through the masked
 * selector. Only the branch that the key reaches draws anything; any other key returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.referrals.history.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import zs.DispatchKeys

class PastReferralEmptyRestart(val onRetry: () -> Unit, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = renderPastReferralEmpty(359904, p1, p2)

    // The key is reduced by a runtime modulus before the branch is chosen.
    private fun renderPastReferralEmpty(sw: Int, vararg args: Any?): Any? =
        when (sw % (0x2675ea28 xor DispatchKeys.mask())) {
            6954 -> {
                val composer = args[0] as Composer
                val content: @Composable () -> Unit = { PastReferralEmpty(onRetry) }
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
                Unit
            }
            else -> null
        }

    fun dispatch(sw: Int, vararg args: Any?): Any? = renderPastReferralEmpty(sw, *args)
}
