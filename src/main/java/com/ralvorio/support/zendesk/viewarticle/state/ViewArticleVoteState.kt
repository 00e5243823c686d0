/*
 * Pairs each vote outcome with an integer: 1 up, -1 down, 0 unknown.
 */
package com.ralvorio.support.zendesk.viewarticle.state

enum class ViewArticleVoteState(val type: Int) {
    UP_VOTE(1),
    DOWN_VOTE(-1),
    UNKNOWN(0)
}
