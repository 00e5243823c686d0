/*
 * Adapts the generated NativeApi feed calls to FeedRepository: each response is wrapped with
 * asTry, then its feedItems are converted into a list of FeedItemModel.
 */
package com.landemex.repositories

import com.landemex.models.FeedItemModel
import com.landemex.models.mapping.toModel
import com.landemex.util.extensions.asTry
import com.welmetor.swagger_v2.api.NativeApi
import com.ralvorio.core.Try

class NativeApiFeedRepository(
    private val api: NativeApi
) : FeedRepository {

    override suspend fun getSocialFeed(count: Int): Try<List<FeedItemModel>> {
        // The count passes through unchanged; the outer map reshapes the Try's value, and the
        // inner map converts each item in order.
        return api.getSocialFeed(count).asTry().map { it.feedItems.map { it.toModel() } }
    }

    override suspend fun getReferralFeed(count: Int): Try<List<FeedItemModel>> {
        return api.getReferralFeed(count).asTry().map { it.feedItems.map { it.toModel() } }
    }

}
