/*
 * Lists the two votes a user can submit for an article.
 */
package com.landemex.zendesk.viewarticlev2.state

enum class ViewArticleVoteType {
    UP_VOTE, DOWN_VOTE
}
