/*
 * Results of an article vote, carrying either the resulting ViewArticleVoteState or the
 * RalvorioException that made the vote fail.
 */
package com.ralvorio.support.zendesk.viewarticle.ui

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.support.zendesk.viewarticle.state.ViewArticleVoteState

sealed class ViewArticleEvent {
    data class VoteSuccess(
        val vote: ViewArticleVoteState,
    ) : ViewArticleEvent()

    data class VoteError(
        val error: RalvorioException,
    ) : ViewArticleEvent()
}
