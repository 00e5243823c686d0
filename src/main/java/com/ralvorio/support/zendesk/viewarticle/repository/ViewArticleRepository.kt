/*
 * Defines Help Center article access: vote and fetch results come back as Try, while getCssFile
 * returns plain text.
 */
package com.ralvorio.support.zendesk.viewarticle.repository

import com.ralvorio.core.Try
import zendesk.support.Article
import zendesk.support.ArticleVote

interface ViewArticleRepository {
    suspend fun upvoteArticle(articleId: Long): Try<ArticleVote>
    suspend fun downvoteArticle(articleId: Long): Try<ArticleVote>
    suspend fun getArticle(articleId: Long): Try<Article>
    suspend fun getCssFile(): String
}
