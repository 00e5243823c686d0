/*
 * Fetches one help-center article when created and wraps its title and body, together with CSS
 * from the repository, into a full HTML page. The resulting state moves from Loading to Success or
 * Failed. It is held in a CachedState keyed in the SavedStateHandle and exposed as stateLiveData.
 * Votes can be sent only while the state is Success, using that state's article id. Each vote's
 * outcome is posted to events as a SingleEvent. Both the fetch and the votes run in
 * viewModelScope.
 */
package com.ralvorio.support.zendesk.viewarticle.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem
import com.ralvorio.support.zendesk.viewarticle.repository.ViewArticleRepository
import com.ralvorio.support.zendesk.viewarticle.state.ViewArticleViewState
import com.ralvorio.support.zendesk.viewarticle.state.ViewArticleVoteState
import com.ralvorio.support.zendesk.viewarticle.state.ViewArticleVoteType
import com.ralvorio.support.zendesk.viewarticle.ui.ViewArticleEvent
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch
import zendesk.support.ArticleVote

/**
 * A ViewModel for ViewArticle Flow
 */
class ViewArticleViewModel(
    @VisibleForTesting
    private val repository: ViewArticleRepository,
    private val articleItem: ArticleItem,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts at Loading under the key ARTICLE_CACHE_KEY, and init and submitVote both read and
     * write it.
     */
    @VisibleForTesting
    private val cachedState = CachedState<ViewArticleViewState>(
        savedStateHandle = savedStateHandle,
        key = "ARTICLE_CACHE_KEY",
        initialState = ViewArticleViewState.Loading,
    )

    val stateLiveData: LiveData<ViewArticleViewState> = cachedState.asLiveData()

    /**
     * Holds the results of submitVote, either VoteSuccess or VoteError; article loading failures
     * go to the state instead.
     */
    private val mutableEvents = MutableLiveData<SingleEvent<ViewArticleEvent>>()
    val events: LiveData<SingleEvent<ViewArticleEvent>> = mutableEvents


    /**
     * Runs once for each ViewModel instance and fetches the article by articleItem.id.
     */
    init {
        viewModelScope.launch {
            when (val result = repository.getArticle(articleItem.id)) {
                is Try.Success -> {
                    // The CSS is requested only after the article loads successfully, and it is
                    // inlined into a style tag in the head.
                    val css: String = repository.getCssFile()
                    val body = result.value.body ?: ""
                    // A null title becomes an empty string in both the title tag and the h2. For
                    // example, title "Reset" and body "<p>x</p>" give <title>Reset</title>, then
                    // <h2>Reset</h2> followed by <p>x</p>.
                    val html: String = "<!DOCTYPE html>\n" +
                            "<html lang=\"en\">\n<head>\n" + "<style>" + css + "</style>" + "\n" +
                            "<meta charset=\"utf-8\" />\n" +
                            "<title>" + ("" + (result.value.title ?: "")) + "</title>\n" + "\n" +
                            "</head>\n" +
                            "<body>\n" +
                            "<h2>" + ("" + (result.value.title ?: "")) + "</h2>\n" + body + "\n" +
                            "</body>\n" +
                            "</html>"

                    // articleTitle keeps the raw title, even when it is null, and the id is
                    // widened to Long for the vote calls.
                    cachedState.value = (
                        ViewArticleViewState.Success(
                            articleId = result.value.id.toLong(),
                            articleTitle = result.value.title,
                            htmlContent = html,
                        )
                    )
                }
                is Try.Failure -> {
                    cachedState.value = ViewArticleViewState.Failed(error = result.exception)
                }
            }
        }
    }

    /**
     * Does nothing unless the current state is Success. Any vote type other than DOWN_VOTE is sent
     * as an upvote.
     */
    fun submitVote(voteType: ViewArticleVoteType) {
        (cachedState.value as? ViewArticleViewState.Success)?.let { successState ->
            viewModelScope.launch {
                val voteResult: Try<ArticleVote> = when (voteType) {
                    ViewArticleVoteType.DOWN_VOTE -> repository.downvoteArticle(successState.articleId)
                    else -> repository.upvoteArticle(successState.articleId)
                }

                val event: ViewArticleEvent = when (voteResult) {
                    is Try.Success -> {
                        // Matches the returned vote value against each enum constant's type. For
                        // example, a value equal to UP_VOTE.type gives UP_VOTE, and any other
                        // value gives UNKNOWN.
                        val value = when (voteResult.value.value) {
                            ViewArticleVoteState.UP_VOTE.type -> ViewArticleVoteState.UP_VOTE
                            ViewArticleVoteState.DOWN_VOTE.type -> ViewArticleVoteState.DOWN_VOTE
                            else -> ViewArticleVoteState.UNKNOWN
                        }
                        ViewArticleEvent.VoteSuccess(vote = value)
                    }
                    is Try.Failure -> ViewArticleEvent.VoteError(error = voteResult.exception)
                }
                mutableEvents.setSingleEventValue(event)
            }
        }
    }

    /**
     * Called from the fragment observer's viewModelFactory with the article read from the fragment
     * arguments.
     */
    interface Factory {
        fun create(articleItem: ArticleItem, savedStateHandle: SavedStateHandle): ViewArticleViewModel
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
