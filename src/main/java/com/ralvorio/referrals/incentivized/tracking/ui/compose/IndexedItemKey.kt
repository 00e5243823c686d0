package com.ralvorio.referrals.incentivized.tracking.ui.compose

import com.ralvorio.referrals.history.ReferralListItem

// Content type lookup; every item has the default (null) type.
class IndexedItemKey(
    private val items: List<ReferralListItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Still throws for an out-of-range index, although the element is unused.
        items[index]
        return null
    }
}
