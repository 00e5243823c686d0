package com.ralvorio.referrals.incentivized.tracking.ui.compose

import com.ralvorio.referrals.history.ReferralListItem

// Lazy list key for the item at the given index.
class IndexedItemRenderer(
    private val itemContent: (
        index: Int,
        item: ReferralListItem
    ) -> Any,
    private val items: List<ReferralListItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside the list throws instead of yielding a key.
        return itemContent(index, items[index])
    }
}
