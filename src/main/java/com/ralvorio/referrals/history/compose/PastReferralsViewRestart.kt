/*
 * Restarts the whole past-referrals view with the captured state and five callbacks, taking the
 * Composer from the first argument. invoke's fixed key goes through the masked selector. When the
 * key reaches the rendering branch, PastReferralsView runs with exactly the values captured at
 * construction; otherwise null is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.referrals.history.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.referrals.history.ReferralListItem
import com.ralvorio.referrals.history.ReferralsListViewState
import zs.DispatchKeys

class PastReferralsViewRestart(
    val state: ReferralsListViewState,
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val onClose: () -> Unit,
    val onSelect: (ReferralListItem) -> Unit,
    val onDismiss: () -> Unit,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = renderPastReferralsView(948154, p1, p2)

    // The key is reduced by a runtime modulus before the branch is chosen.
    private fun renderPastReferralsView(sw: Int, vararg args: Any?): Any? =
        when (sw % (0x2675ea28 xor DispatchKeys.mask())) {
            6954 -> {
                val composer = args[0] as Composer
                // onBack, onRetry, onClose and onDismiss are all () -> Unit. If the parameter
                // order of PastReferralsView changes, this call still compiles but hands each
                // callback to the wrong slot.
                val content: @Composable () -> Unit = { PastReferralsView(state, onBack, onRetry, onClose, onSelect, onDismiss) }
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
                Unit
            }
            else -> null
        }

    fun dispatch(sw: Int, vararg args: Any?): Any? = renderPastReferralsView(sw, *args)
}
