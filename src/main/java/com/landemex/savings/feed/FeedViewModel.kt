/*
 * Backs a paginated feed screen and its per-item actions. The paging use case gets a data source
 * factory tied to viewModelScope, so loading stops when the ViewModel is cleared. The more-menu
 * tap and the flag request report their outcome only as events passed to setEvent.
 */
package com.landemex.savings.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.savings.models.FeedItem
import com.landemex.savings.models.isSessionExpiredError
import com.landemex.savings.models.mappings.toSavingsError
import com.landemex.savings.repositories.SocialFeedRepository
import com.landemex.util.pagination.AHDataSourceFactory
import com.landemex.util.pagination.PaginatedViewModel
import com.landemex.util.pagination.PaginatedViewModelUseCase
import com.ralvorio.core.Try
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FeedViewModel constructor(
    private val socialFeedRepository: SocialFeedRepository,
    feedRepository: (CoroutineScope) -> FeedRepository
) : ViewModel(), PaginatedViewModel<FeedItem> {

    /**
     * The repository factory is handed to AHDataSourceFactory together with viewModelScope, so
     * each FeedRepository it builds runs in this ViewModel's scope.
     */
    override val paginatedViewModelUseCase = PaginatedViewModelUseCase<FeedItem>(
        dataSourceFactory = AHDataSourceFactory(viewModelScope, feedRepository)
    )

    fun onMoreMenuSelected(feedItemId: Int) {
        setEvent(FeedEvent.ShowFeedItemOptions(feedItemId))
    }

    fun flagFeedItem(feedItemId: Int) {
        viewModelScope.launch {
            when (val flag = socialFeedRepository.flagMessage(feedItemId)) {
                is Try.Success -> setEvent(FeedEvent.RemoveFeedItem(feedItemId))
                is Try.Failure -> {
                    val error = flag.exception.toSavingsError()
                    // Only a session-expired failure is shown as ErrorRemovingItem. Any other
                    // failure removes the item from the feed, just as success does.
                    if (error.isSessionExpiredError()) {
                        setEvent(FeedEvent.ErrorRemovingItem(error))
                    } else {
                        setEvent(FeedEvent.RemoveFeedItem(feedItemId))
                    }
                }
            }
        }
    }

}
