/*
 * Contract for fetching a help-center article and voting on it by id. Results come back as Try
 * values from suspend calls.
 */
package com.landemex.zendesk.viewarticlev2.repository

import com.ralvorio.core.Try

import zendesk.support.Article
import zendesk.support.ArticleVote

interface ViewArticleRepository {
    suspend fun getArticle(articleId: Long): Try<Article>
    suspend fun submitDownVote(articleId: Long): Try<ArticleVote>
    suspend fun submitUpVote(articleId: Long): Try<ArticleVote>
}
