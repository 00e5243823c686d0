/*
 * Wraps the social feed API and turns each ApiResponse into a Try: feed responses have their
 * messages mapped to app feed items, and flag requests report back the flagged id.
 */
package com.landemex.savings.repositories

import com.landemex.savings.models.mappings.toFeedItem
import com.landemex.savings.models.socialfeed.SocialFeedResponse
import com.welmetor.swagger_v2.api.SocialFeedApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.FlagMessageRequest
import com.ralvorio.core.Try

class SocialFeedRepository(private val socialFeedApi: SocialFeedApi) {
    suspend fun getFeed(timeStamp: Long? = null): Try<SocialFeedResponse> {
        return when (val response = socialFeedApi.getPublicFeed(timeStamp)) {
            is ApiResponse.Success -> {
                // Maps each message in order with toFeedItem, so an empty message list gives an
                // empty result list.
                val result = response.data!!.messages.map { feedItem ->
                    feedItem.toFeedItem()
                }

                Try.Success(
                        SocialFeedResponse(
                                messages = result,
                                lastMessageTimeStamp = response.data!!.lastMessageTimeStamp
                        )
                )
            }
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    /**
     * On success it returns the same id that was sent and never reads the response body, so
     * callers know which item was flagged.
     */
    suspend fun flagMessage(feedItemId: Int): Try<Int> {
        return when (val response = socialFeedApi.flagMessage(FlagMessageRequest(feedItemId))) {
            is ApiResponse.Success -> Try.Success(feedItemId)
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }
}
