/*
 * Adapts the callback-based Zendesk HelpCenterProvider to suspend functions that return Try. Each
 * call suspends in suspendCoroutine until the provider's ZendeskCallback fires. It then resumes
 * with Success, or with a Failure wrapping a ZendeskError. A null provider is reported as
 * NullHelpCenterProviderError rather than thrown.
 */
package com.ralvorio.support.zendesk.helpcenter.repository

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.support.zendesk.helpcenter.error.ZendeskError
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import zendesk.support.FlatArticle
import zendesk.support.HelpCenterProvider
import zendesk.support.HelpCenterSearch
import zendesk.support.ListArticleQuery
import zendesk.support.SearchArticle
import zendesk.support.SortBy
import zendesk.support.SortOrder

class HelpCenterDataRepository(private val helpCenterProvider: HelpCenterProvider?) : HelpCenterRepository {
    override suspend fun searchArticles(query: String): Try<List<SearchArticle>> {
        // With a null provider the safe call yields null, so the elvis branch resumes with the
        // failure. Otherwise the provider call returns Unit, and only the callback resumes the
        // coroutine.
        return suspendCoroutine { cont ->
            helpCenterProvider?.searchArticles(HelpCenterSearch.Builder().withQuery(query).build(), object : ZendeskCallback<List<SearchArticle>>() {
                override fun onSuccess(articles: List<SearchArticle>) {
                    cont.resume(Try.Success(articles))
                }

                override fun onError(error: ErrorResponse?) {
                    // If the provider passes a null error, the SearchError carries a null cause.
                    cont.resume(Try.Failure(RalvorioException(cause = ZendeskError.SearchError(error?.e()))))
                }
            }) ?: cont.resume(Try.Failure(RalvorioException(cause = ZendeskError.NullHelpCenterProviderError)))
        }
    }

    override suspend fun fetchHelpArticles(): Try<List<FlatArticle>> {
        val provider = helpCenterProvider
                ?: return Try.Failure(RalvorioException(cause = ZendeskError.NullHelpCenterProviderError))
        val result = ArrayList<FlatArticle>()
        // One query object is reused for every page, and only its page number changes. Results are
        // sorted by position, ascending, with 100 per page.
        val query = ListArticleQuery()
        query.sortBy = SortBy.POSITION
        query.sortOrder = SortOrder.ASCENDING
        query.resultsPerPage = 100

        // Page through the articles until an empty page or an error comes back
        generateSequence(0) { it + 1 }.forEach { page ->
            query.page = page
            val responseFlat = suspendCoroutine<Try<List<FlatArticle>>> { cont ->
                provider.listArticlesFlat(query, object : ZendeskCallback<List<FlatArticle>>() {
                    override fun onSuccess(articles: List<FlatArticle>) = cont.resume(Try.Success(articles))
                    override fun onError(error: ErrorResponse?) = cont.resume(Try.Failure(RalvorioException(cause = ZendeskError.FetchError(error?.e()))))
                })
            }
            when {
                // Example: pages 0 and 1 return 100 and 37 articles and page 2 is empty, so 137
                // articles are returned. A failure on any page returns that failure and drops the
                // articles already collected.
                responseFlat is Try.Success && responseFlat.value.isNotEmpty() -> result
                        .addAll(responseFlat.value)
                responseFlat is Try.Failure -> return responseFlat
                else -> return Try.Success(result)
            }
        }
        return Try.Success(result)
    }
}
