/*
 * Holds an article's id, optional title, optional HTML body and a CSS file value.
 */
package com.landemex.zendesk.viewarticlev2.state

data class ViewArticleViewState(
        val articleId: Long,
        var articleTitle: String? = null,
        val htmlContent: String? = null,
        val cssFile: String
)
