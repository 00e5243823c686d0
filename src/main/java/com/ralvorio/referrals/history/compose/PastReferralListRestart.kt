/*
 * Restarts the past-referrals list section inside a column. PastReferralList is called on
 * ColumnScope, so the receiver is captured along with the state and the three callbacks. The
 * Composer passed first drives the redraw, and a key that misses the rendering branch returns
 * null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.referrals.history.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.referrals.history.ReferralListItem
import com.ralvorio.referrals.history.ReferralsListViewState
import zs.DispatchKeys

class PastReferralListRestart(
    val scope: ColumnScope,
    val state: ReferralsListViewState,
    val onSelect: (ReferralListItem) -> Unit,
    val onRetry: () -> Unit,
    val onClose: () -> Unit,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = renderPastReferralList(901094, p1, p2)

    // The key is reduced by a runtime modulus before the branch is chosen.
    private fun renderPastReferralList(sw: Int, vararg args: Any?): Any? =
        when (sw % (0x2675ea28 xor DispatchKeys.mask())) {
            6954 -> {
                val composer = args[0] as Composer
                // with(scope) supplies the ColumnScope receiver that PastReferralList needs. The
                // scope and state are the ones from the first call, so a restart redraws that
                // state and not a newer one.
                val content: @Composable () -> Unit = { with(scope) { PastReferralList(state, onSelect, onRetry, onClose) } }
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
                Unit
            }
            else -> null
        }

    fun dispatch(sw: Int, vararg args: Any?): Any? = renderPastReferralList(sw, *args)
}
