/*
 * Redraws one past-referral row by calling RenderPastReferralItem with the captured item and
 * onClick whenever Compose restarts the row's scope. The item is fixed when this object is built.
 * A restart therefore shows that same item, and a newer value reaches the screen only through a
 * fresh call from the parent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.referrals.history.compose

import androidx.compose.runtime.Composable
import com.ralvorio.referrals.historyv2.compose.RenderPastReferralItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.referrals.history.ReferralListItem
import zs.DispatchKeys

class PastReferralItemRestart(val item: ReferralListItem, val onClick: () -> Unit, val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = renderPastReferralItem(89309, p1, p2)

    // The key is reduced by a runtime modulus before the branch is chosen.
    private fun renderPastReferralItem(sw: Int, vararg args: Any?): Any? =
        when (sw % (0x2675ea28 xor DispatchKeys.mask())) {
            6954 -> {
                // The first argument must be a Composer; anything else throws ClassCastException
                // before drawing starts.
                val composer = args[0] as Composer
                val content: @Composable () -> Unit = { RenderPastReferralItem(item, onClick) }
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
                Unit
            }
            else -> null
        }

    fun dispatch(sw: Int, vararg args: Any?): Any? = renderPastReferralItem(sw, *args)
}
