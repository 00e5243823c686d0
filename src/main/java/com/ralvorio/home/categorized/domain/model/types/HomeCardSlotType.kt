package com.ralvorio.home.categorized.domain.model.types

import com.ralvorio.home.categorized.domain.model.HomeCardType

/**
 * Placeholder entry in a category's card types: BaseHomeCategoryViewModel puts the slotted card in
 * its place. It requires no product and is bound to no subcategory, so it always passes the gates.
 */
val HomeCardType.Companion.slotTypes: HomeCardType by lazy(LazyThreadSafetyMode.NONE) {
    HomeCardType(
        id = "slotTypes",
        requiredProducts = emptySet(),
        availableInSubcategories = emptySet(),
        makeViewModel = null,
    )
}
