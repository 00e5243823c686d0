package com.ralvorio.referrals.history.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.ralvorio.referrals.historyv2.compose.RenderPastReferralItem
import com.ralvorio.referrals.history.ReferralListItem
import com.ralvorio.referrals.history.ReferralsListViewState
import zs.DispatchKeys

/**
 * Adds one lazy row per referral item to the LazyListScope passed as p1.
 */
class PastReferralItemRows(
    val state: ReferralsListViewState,
    val onSelect: (ReferralListItem) -> Unit,
    val onClose: () -> Unit,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = renderReferralList(736383, p1)

    // The key is reduced by a runtime modulus before the branch is chosen.
    @Suppress("UNCHECKED_CAST")
    private fun renderReferralList(sw: Int, vararg args: Any?): Any? =
        when (sw % (0x2675ea28 xor DispatchKeys.mask())) {
            // This branch uses a different key value from the composable holders.
            6953 -> {
                val scope = args[0] as LazyListScope
                // The list is read once so the count and the item content share the same list.
                val referralListItems: List<ReferralListItem> = state.referralListItems
                // An empty list adds no rows.
                scope.items(referralListItems.size) { index ->
                    val item = referralListItems[index]
                    RenderPastReferralItem(item) { onSelect(item) }
                }
                Unit
            }
            else -> null
        }

    fun dispatch(sw: Int, vararg args: Any?): Any? = renderReferralList(sw, *args)
}
