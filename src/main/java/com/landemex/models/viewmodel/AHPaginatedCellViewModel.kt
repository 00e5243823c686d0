package com.landemex.models.viewmodel

/**
 * A cell of a paginated list (PaginatedListAdapter): the adapter's view type is the ordinal of
 * its item type. Content cells (ITEM) subclass it; the adapter adds the LOADING, FOOTER and
 * BOTTOM_PADDING cells itself.
 */
open class AHPaginatedCellViewModel {

    var itemType: ItemType = ItemType.ITEM

    enum class ItemType {
        ITEM,
        LOADING,
        FOOTER,
        BOTTOM_PADDING,
    }
}
