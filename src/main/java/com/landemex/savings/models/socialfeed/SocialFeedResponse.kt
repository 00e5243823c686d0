/*
 * Pairs a list of feed items with an optional last-message timestamp, null by default.
 */
package com.landemex.savings.models.socialfeed

import com.landemex.savings.models.FeedItem

data class SocialFeedResponse(
    val messages: List<FeedItem>,
    val lastMessageTimeStamp: Long? = null
)
