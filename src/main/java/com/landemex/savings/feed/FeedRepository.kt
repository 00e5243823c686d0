/*
 * Loads feed pages keyed by timestamp. The first request uses key 0, and each response's
 * lastMessageTimeStamp becomes the key for the next page.
 */
package com.landemex.savings.feed

import com.landemex.savings.models.FeedItem
import com.landemex.savings.models.socialfeed.SocialFeedResponse
import com.landemex.savings.repositories.SocialFeedRepository
import com.landemex.util.pagination.AHNetworkDataSource
import com.ralvorio.core.Try
import kotlinx.coroutines.CoroutineScope

class FeedRepository(
  scope: CoroutineScope,
  private val socialFeedRepository: SocialFeedRepository
) : AHNetworkDataSource<Long, FeedItem, SocialFeedResponse>(scope) {

  override val initialKey: Long
    get() = 0L

  /**
   * The requested size is ignored, so page length depends only on what getFeed returns.
   */
  override val networkCall: suspend (timestamp: Long, size: Int) -> Try<SocialFeedResponse>
    get() = { timestamp, _ -> socialFeedRepository.getFeed(timestamp) }

  /**
   * Runs only on successful responses.
   */
  override val mapper: (response: Try.Success<SocialFeedResponse>) -> PaginatedNetworkResponse
    get() = {
      PaginatedNetworkResponse(
          key = it.value.lastMessageTimeStamp,
          value = it.value.messages
      )
    }
}
