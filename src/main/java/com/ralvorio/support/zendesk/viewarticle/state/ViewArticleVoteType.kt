/*
 * Lists the two vote directions, with no unknown case, unlike ViewArticleVoteState.
 */
package com.ralvorio.support.zendesk.viewarticle.state

enum class ViewArticleVoteType {
    UP_VOTE,
    DOWN_VOTE
}
