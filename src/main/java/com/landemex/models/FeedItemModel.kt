/*
 * Feed entry with a BigDecimal date, an untyped payload and an optional type defaulting to null.
 */
package com.landemex.models

import java.math.BigDecimal

data class FeedItemModel(
        val itemDate: BigDecimal,
        val itemData: Any,
        val itemType: FeedItemTypeModel? = null
)
