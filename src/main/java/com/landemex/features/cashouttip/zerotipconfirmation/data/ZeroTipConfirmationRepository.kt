package com.landemex.features.cashouttip.zerotipconfirmation.data

import com.welmetor.swagger_v2.model.FeedItem
import com.ralvorio.core.Try

/**
 * Repository type for the ZTC screen.
 */
interface ZeroTipConfirmationRepository {

    /**
     * Header text displayed on the screen.
     */
    val header: String

    /**
     * Body text displayed on the screen.
     */
    val body: String

    /**
     * Social Feed header text displayed on the screen.
     */
    val socialFeedHeader: String

    /**
     * Fetches a list of feed items for use in the social feed, or returns an error.
     *
     * @param count Number of items to fetch for the social feed.
     */
    suspend fun getFeedItems(count: Int): Try<List<FeedItem>>

    /**
     * Updates the activation to be either public or private by update the metadata for the
     * activation.
     *
     * @param isPublic True if the activation should be shown on the community feed, false otherwise.
     *
     * @return Try<Unit> type representing either success or an error.
     */
    suspend fun updateCashoutPrivacy(isPublic: Boolean): Try<Unit>

}
