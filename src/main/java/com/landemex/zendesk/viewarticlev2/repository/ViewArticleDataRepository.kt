/*
 * Turns the callback-based Zendesk HelpCenterProvider into suspend functions that return Try. Each
 * call suspends until a ZendeskCallback answers. Success resumes with Try.Success, and an
 * ErrorResponse resumes with a Try.Failure whose RalvorioException cause is a ZendeskError
 * carrying the error's reason. When no provider is available, the call resumes at once with
 * NullHelpCenterProviderError instead of waiting.
 */
package com.landemex.zendesk.viewarticlev2.repository

import com.landemex.zendesk.helpcenterv2.error.ZendeskError
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import zendesk.support.Article
import zendesk.support.ArticleVote
import zendesk.support.HelpCenterProvider
import zendesk.support.Support

class ViewArticleDataRepository(zendeskSupport: Support) : ViewArticleRepository {

    /**
     * The provider is looked up once, at construction. If it is null then, every later call fails
     * with NullHelpCenterProviderError.
     */
    private val helpCenterProvider: HelpCenterProvider? = zendeskSupport.provider()?.helpCenterProvider()

    override suspend fun submitDownVote(articleId: Long): Try<ArticleVote> {
        // The provider method returns Unit, which is non-null, so the elvis branch runs only when
        // helpCenterProvider is null. The coroutine stays suspended until the callback resumes it
        // exactly once.
        return suspendCoroutine { continuation ->
            helpCenterProvider?.downvoteArticle(articleId, object :ZendeskCallback<ArticleVote>(){
                override fun onSuccess(result: ArticleVote) {
                    continuation.resume(Try.Success(result))
                }

                override fun onError(error: ErrorResponse) {
                    continuation.resume(Try.Failure(RalvorioException(cause = ZendeskError.DownVoteError(error.reason))))
                }

            }) ?: continuation.resume(Try.Failure(RalvorioException(cause = ZendeskError.NullHelpCenterProviderError)))
        }
    }

    override suspend fun submitUpVote(articleId: Long): Try<ArticleVote> {
        return suspendCoroutine { continuation ->
            helpCenterProvider?.upvoteArticle(articleId, object :ZendeskCallback<ArticleVote>(){
                override fun onSuccess(result: ArticleVote) {
                    continuation.resume(Try.Success(result))
                }

                override fun onError(error: ErrorResponse) {
                    continuation.resume(Try.Failure(RalvorioException(cause = ZendeskError.UpVoteError(error.reason))))
                }
            })?: continuation.resume(Try.Failure(RalvorioException(cause = ZendeskError.NullHelpCenterProviderError)))
        }
    }

    override suspend fun getArticle(articleId: Long): Try<Article> {
        return suspendCoroutine { continuation ->
            helpCenterProvider?.getArticle(
                articleId,
                object : ZendeskCallback<Article>() {
                    override fun onSuccess(result: Article) {
                        continuation.resume(Try.Success(result))
                    }

                    override fun onError(error: ErrorResponse) {
                        continuation.resume(Try.Failure(RalvorioException(cause = ZendeskError.ArticleError(error.reason))))
                    }
                })
                ?: continuation.resume(Try.Failure(RalvorioException(cause = ZendeskError.NullHelpCenterProviderError)))
        }
    }
}
