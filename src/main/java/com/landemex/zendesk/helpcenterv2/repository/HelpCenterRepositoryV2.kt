package com.landemex.zendesk.helpcenterv2.repository

import com.ralvorio.core.Try
import com.zopim.android.sdk.model.Connection
import zendesk.support.FlatArticle
import zendesk.support.HelpCenterProvider
import zendesk.support.SearchArticle

/**
 * Manages Zendesk Help Center articles and the SDK connection.
 */
interface HelpCenterRepositoryV2 {

    /**
     * Fetch a flattened list of Help Center articles.
     */
    suspend fun fetchHelpArticles(): Try<List<FlatArticle>>

    /**
     * Search Help Center articles.
     * @param query The search query
     */
    suspend fun searchArticles(query: String): Try<List<SearchArticle>>

    /**
     * Directly fetch the current connection status
     */
    fun getCurrentConnectionStatus(): Connection.Status

    /**
     * May be null; the shown implementation then answers fetchHelpArticles and searchArticles with
     * a NullHelpCenterProviderError failure rather than throwing.
     */
    fun getHelpCenterProvider(): HelpCenterProvider?

    /**
     * Clear the chat data source.
     */
    fun clearDataSource()

}
