/*
 * Builds the activity list's lazy-list content as a function object. The constructor only stores
 * the transactions, the layout flag, the click callback and the paging flag. Nothing is emitted
 * until invoke is called with a LazyListScope.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.ralvorio.accountactivity.screens.activitylist.TransactionItems
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityListItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItem

/**
 * Lazy list content of the activity list: one row per transaction, followed by a
 * separate loading item.
 */
class ActivityListScreen : (LazyListScope) -> Unit {
    val transactionItems: TransactionItems

    val isCompact: Boolean
    val onItemClick: (TransactionItem) -> Unit
    val hasMore: Boolean

    constructor(
        transactionItems: TransactionItems,
        isCompact: Boolean,
        onItemClick: (TransactionItem) -> Unit,
        hasMore: Boolean
    ) : super() {
        this.transactionItems = transactionItems
        this.isCompact = isCompact
        this.onItemClick = onItemClick
        this.hasMore = hasMore
    }

    override fun invoke(lazyListScope: LazyListScope) {
        val recycleTransactions: List<TransactionItem> = transactionItems.list
        // Rows are keyed by transactionId so Compose keeps each row's state as the list changes;
        // transactionIds must be unique, since duplicate keys in a lazy list fail at runtime.
        lazyListScope.itemsIndexed(
            items = recycleTransactions,
            key = { _, item -> item.transactionId },
        ) {
            _, item ->
                ActivityListItem(
                    element = item,
                    onInteractionEvent = { onItemClick(item) },
                )

        }

        // The loading item is added every time, even for an empty list, with its own key and
        // content type, and receives hasMore and isCompact unchanged.
        lazyListScope.item(key = "Load", contentType = "LOADING_ITEM") {
            LoadingItem(hasMore = hasMore, isCompact = isCompact)

        }
    }
}
