/*
 * Contract for searching help-center articles and fetching the whole flat article list as
 * suspending Try results.
 */
package com.ralvorio.support.zendesk.helpcenter.repository

import com.ralvorio.core.Try
import zendesk.support.FlatArticle
import zendesk.support.SearchArticle

interface HelpCenterRepository {
    suspend fun searchArticles(query: String): Try<List<SearchArticle>>
    suspend fun fetchHelpArticles(): Try<List<FlatArticle>>
}
