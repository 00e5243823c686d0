/*
 * Wraps the callback-based Help Center provider in suspend functions, and passes connection status
 * and clearing through to the chat data source. Each fetch or search suspends in suspendCoroutine
 * until the provider's callback resumes it with Try.Success or with a Try.Failure wrapping a
 * ZendeskError. If the provider is null, the call fails at once without sending a request.
 */
package com.landemex.zendesk.helpcenterv2.repository

import android.annotation.SuppressLint
import com.landemex.zendesk.helpcenterv2.error.ZendeskError
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import com.zopim.android.sdk.data.DataSource
import com.zopim.android.sdk.model.Connection
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import zendesk.support.FlatArticle
import zendesk.support.HelpCenterProvider
import zendesk.support.HelpCenterSearch
import zendesk.support.ListArticleQuery
import zendesk.support.SearchArticle
import zendesk.support.SortBy
import zendesk.support.SortOrder

@SuppressLint("CheckResult")
class HelpCenterDataRepositoryV2(private val helpCenterProvider: HelpCenterProvider?, internal val chatDataSource: DataSource)
    : HelpCenterRepositoryV2 {

    /**
     * The query is built on first use and reused for every fetchHelpArticles call, returning
     * articles in ascending position order.
     */
    private val flatArticleQuery: ListArticleQuery? by lazy {
        ListArticleQuery().apply {
            sortBy = SortBy.POSITION
            sortOrder = SortOrder.ASCENDING
            // all articles are requested as a single page
            resultsPerPage = 1000
        }
    }

    /**
     * The status is read from the chat data source on each call, with no caching.
     */
    override fun getCurrentConnectionStatus(): Connection.Status = chatDataSource.connection.status

    override fun getHelpCenterProvider(): HelpCenterProvider? = helpCenterProvider

    @SuppressLint("CheckResult")
    override suspend fun fetchHelpArticles() : Try<List<FlatArticle>> = suspendCoroutine{ k ->
        if (helpCenterProvider == null) {
            // No callback will arrive in this case, so the continuation must be resumed here or
            // the caller would stay suspended.
            k.resume(Try.Failure(RalvorioException(cause = ZendeskError.NullHelpCenterProviderError)))
        } else {
            helpCenterProvider.listArticlesFlat(flatArticleQuery, object : ZendeskCallback<List<FlatArticle>>() {

                override fun onSuccess(flatArticles: List<FlatArticle>) {
                    k.resume(Try.Success(flatArticles))
                }

                override fun onError(error: ErrorResponse?) {
                    // The error response may be null, and FetchError then gets a null reason.
                    k.resume(Try.Failure(RalvorioException(cause = ZendeskError.FetchError(error?.reason))))
                }
            })
        }
    }

    override suspend fun searchArticles(query: String) : Try<List<SearchArticle>> = suspendCoroutine { k ->
        if (helpCenterProvider == null) {
            k.resume(Try.Failure(RalvorioException(cause = ZendeskError.NullHelpCenterProviderError)))
        } else {
            // The query string is passed to the builder unchanged. Results and errors map the same
            // way as in fetchHelpArticles, but errors use SearchError.
            helpCenterProvider.searchArticles(HelpCenterSearch.Builder().withQuery(query).build(), object: ZendeskCallback<List<SearchArticle>>() {

                override fun onSuccess(articles: List<SearchArticle>) {
                    k.resume(Try.Success(articles))
                }

                override fun onError(error: ErrorResponse?) {
                    k.resume(Try.Failure(RalvorioException(cause = ZendeskError.SearchError(error?.reason))))
                }

            })
        }
    }

    /**
     * This clears only chatDataSource. The provider and the lazily built query are left untouched.
     */
    override fun clearDataSource() {
        chatDataSource.clear()
    }
}
