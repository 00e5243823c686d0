/*
 * Names the feed's one-off events on top of the paginated ones: showing an item's options,
 * removing an item, and a failed removal with its error.
 */
package com.landemex.savings.feed

import com.landemex.savings.models.SavingsError
import com.landemex.util.pagination.AHPaginatedEvent

sealed class FeedEvent : AHPaginatedEvent {
    data class ShowFeedItemOptions(val feedItemId: Int) : FeedEvent()
    data class RemoveFeedItem(val feedItemId: Int) : FeedEvent()
    data class ErrorRemovingItem(val error: SavingsError) : FeedEvent()
}
