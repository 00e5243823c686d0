/*
 * Fetches Help Center articles and votes on them through the Zendesk HelpCenterProvider, and loads
 * a bundled stylesheet used to display them. Each network method wraps the SDK callback in
 * suspendCoroutine, so the caller suspends until exactly one of onSuccess, onError or the
 * null-provider branch resumes it. The caller gets a Try instead of a thrown exception. SDK
 * failures are wrapped in a RalvorioException whose ZendeskError cause names the operation.
 */
package com.ralvorio.support.zendesk.viewarticle.repository

import android.content.Context
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.support.zendesk.helpcenter.error.ZendeskError
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import zendesk.support.Article
import zendesk.support.ArticleVote
import zendesk.support.HelpCenterProvider
import zendesk.support.Support

class ViewArticleDataRepository(private val appContext: Context,
  private val logger: LoggerManager, zendeskSupport: Support) :
  ViewArticleRepository {

  /**
   * Looked up once, at construction. If Support has no provider at that point, this stays null for
   * the repository's lifetime, and every call below returns NullHelpCenterProviderError.
   */
  private val helpCenterProvider: HelpCenterProvider? = zendeskSupport.provider()?.helpCenterProvider()

  /**
   * Resumes with the vote on success. On error it resumes with a Failure whose cause is
   * UpVoteError built from errorResponse.e().
   */
  override suspend fun upvoteArticle(articleId: Long): Try<ArticleVote> {
    return suspendCoroutine { continuation ->
      helpCenterProvider?.upvoteArticle(articleId, object : ZendeskCallback<ArticleVote>() {
        override fun onError(errorResponse: ErrorResponse) {
          val exception =
            RalvorioException(cause = ZendeskError.UpVoteError(errorResponse.e()))
          continuation.resume(Try.Failure(exception))
        }

        override fun onSuccess(articleVote: ArticleVote) {
          continuation.resume(Try.Success(articleVote))
        }
      })
              ?: run {
                // Reached only when helpCenterProvider is null, because the safe call then yields
                // null. Resuming here keeps the coroutine from suspending forever.
                val exception =
                  RalvorioException(cause = ZendeskError.NullHelpCenterProviderError)
                continuation.resume(Try.Failure(exception))
              }
    }
  }

  /**
   * Follows the same pattern as upvoteArticle, with failures tagged as DownVoteError.
   */
  override suspend fun downvoteArticle(articleId: Long): Try<ArticleVote> {
    return suspendCoroutine { continuation ->
      helpCenterProvider?.downvoteArticle(articleId, object : ZendeskCallback<ArticleVote>() {
        override fun onError(errorResponse: ErrorResponse) {
          val exception =
            RalvorioException(cause = ZendeskError.DownVoteError(errorResponse.e()))
          continuation.resume(Try.Failure(exception))
        }

        override fun onSuccess(articleVote: ArticleVote) {
          continuation.resume(Try.Success(articleVote))
        }
      })
              ?: run {
                val exception =
                  RalvorioException(cause = ZendeskError.NullHelpCenterProviderError)
                continuation.resume(Try.Failure(exception))
              }
    }
  }

  /**
   * Follows the same pattern as the vote methods, with failures tagged as ArticleError.
   */
  override suspend fun getArticle(articleId: Long): Try<Article> {
    return suspendCoroutine { continuation ->
      helpCenterProvider?.getArticle(articleId, object : ZendeskCallback<Article>() {
        override fun onError(errorResponse: ErrorResponse) {
          val exception =
            RalvorioException(cause = ZendeskError.ArticleError(errorResponse.e()))
          continuation.resume(Try.Failure(exception))
        }

        override fun onSuccess(article: Article) {
          continuation.resume(Try.Success(article))
        }
      })
              ?: run {
                val exception =
                  RalvorioException(cause = ZendeskError.NullHelpCenterProviderError)
                continuation.resume(Try.Failure(exception))
              }
    }
  }

  /**
   * Runs on the IO dispatcher because reading an asset blocks. Every line is followed by a
   * newline, so a file with lines a and b yields "a\nb\n".
   */
  override suspend fun getCssFile(): String = withContext(Dispatchers.IO) {
    val result = StringBuilder()
    try {
      // use closes the stream even when reading throws, and the catch below still receives that
      // exception.
      val inputStream = appContext.assets.open("help_center_article_style.css")
      inputStream.use { input ->
        BufferedReader(InputStreamReader(input, "utf-8")).forEachLine { line ->
          result.appendLine(line)
        }
      }
    } catch (e: Exception) {
      // Any failure to open or decode the asset is logged, and the method returns "". Callers
      // therefore get "" both for a missing file and for an empty one.
      logger.logErrorWithDefaults(
        cause = e,
        message = "error reading help_center_article_style.css")
      return@withContext ""
    }
    result.toString()
  }
}
