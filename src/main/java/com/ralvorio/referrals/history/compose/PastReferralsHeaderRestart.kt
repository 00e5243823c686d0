/*
 * Redraws the header with the captured onBack and onClose when Compose restarts its scope, reading
 * the Composer from the first argument. invoke's fixed key must land on the rendering branch, and
 * any other result returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.referrals.history.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import zs.DispatchKeys

class PastReferralsHeaderRestart(val onBack: () -> Unit, val onClose: () -> Unit, val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = renderHeader(595204, p1, p2)

    // The key is reduced by a runtime modulus before the branch is chosen.
    private fun renderHeader(sw: Int, vararg args: Any?): Any? =
        when (sw % (0x2675ea28 xor DispatchKeys.mask())) {
            6954 -> {
                val composer = args[0] as Composer
                val content: @Composable () -> Unit = { Header(onBack, onClose) }
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
                Unit
            }
            else -> null
        }

    fun dispatch(sw: Int, vararg args: Any?): Any? = renderHeader(sw, *args)
}
