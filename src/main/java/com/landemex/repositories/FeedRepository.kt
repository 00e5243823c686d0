/*
 * Declares two suspending feed reads, social and referral, each taking a count and yielding a list
 * of FeedItemModel.
 */
package com.landemex.repositories

import com.landemex.models.FeedItemModel
import com.ralvorio.core.Try

interface FeedRepository {
    suspend fun getSocialFeed(count: Int): Try<List<FeedItemModel>>
    suspend fun getReferralFeed(count: Int): Try<List<FeedItemModel>>
}
