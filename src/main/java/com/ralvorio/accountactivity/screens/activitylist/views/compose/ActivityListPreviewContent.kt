/*
 * Shows a fixed list of transaction items in the toolbar list screen. The list is marked as the
 * last page, so no next page is requested and no loading footer appears, and all interactions are
 * ignored.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.screens.activitylist.TransactionItems
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItem

internal class ActivityListPreviewContent(
    private val items: List<TransactionItem>
) {
    @Composable
    operator fun invoke() {
        ActivityListWithToolbar(
            items = TransactionItems(items),
            isLastPage = true,
            isFirstTimeLoad = false,
            onInteractionEvent = {}
        )
    }
}
