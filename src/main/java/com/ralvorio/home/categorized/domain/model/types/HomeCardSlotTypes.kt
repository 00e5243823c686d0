/*
 * Maps each home category to the card types allowed in its slot; Earn, Manage and Grow each allow
 * exactly one type.
 */
package com.ralvorio.home.categorized.domain.model.types

import com.ralvorio.home.categorized.domain.model.HomeCardType
import com.ralvorio.home.categorized.domain.model.HomeCategory

/**
 * Container for card types allowed per category slot.
 */
private val slotTypes by lazy(LazyThreadSafetyMode.NONE) {
    // Built on first read, without any locking.
    mapOf(
        HomeCategory.Earn to setOf(HomeCardType.EARN_FEATURED_DAYPAY_CARD),
        HomeCategory.Manage to setOf(HomeCardType.MANAGE_IM_LI_MA_PLACEMENT_CARD),
        HomeCategory.Grow to setOf(HomeCardType.GROW_BANNER_CARD),
    )
}
