/*
 * Turns an integer vote code into a vote state: 1 gives UP_VOTE, -1 gives DOWN_VOTE, and null or
 * any other code gives UNKNOWN.
 */
package com.landemex.zendesk.viewarticlev2.state

enum class ViewArticleVoteState(val type: Int) {

    UP_VOTE(1),
    DOWN_VOTE(-1),
    UNKNOWN(0);

    companion object {

        fun getStateFor(type: Int?) = when (type) {
            UP_VOTE.type -> UP_VOTE
            DOWN_VOTE.type -> DOWN_VOTE
            else -> UNKNOWN
        }
    }
}
