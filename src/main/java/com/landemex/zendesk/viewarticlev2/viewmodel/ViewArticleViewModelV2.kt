/*
 * Loads a help center article and an asset stylesheet, publishes them as a one-shot view state,
 * and submits up or down votes for that article. initialize reads the CSS on the IO dispatcher,
 * then fetchArticle locks the UI through the loading state, asks the repository for the article,
 * unlocks, and returns the article or posts the failure to the error stream. The last posted view
 * state is the shared state: submitVote and getAssembledHtmlContent read it and only act on an
 * article once initialize has posted it. Vote results pass through an internal LiveData that is
 * mapped into vote states.
 */
package com.landemex.zendesk.viewarticlev2.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.tuples.LockState
import com.landemex.util.tuples.LockUiTuple
import com.landemex.zendesk.helpcenter.model.HelpCenterItem
import com.landemex.zendesk.helpcenterv2.event.HelpCenterEvent
import com.landemex.zendesk.viewarticlev2.repository.ViewArticleRepository
import com.landemex.zendesk.viewarticlev2.state.ViewArticleViewState
import com.landemex.zendesk.viewarticlev2.state.ViewArticleVoteState
import com.landemex.zendesk.viewarticlev2.state.ViewArticleVoteType
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.io.forEachLine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import zendesk.support.Article
import zendesk.support.ArticleVote

class ViewArticleViewModelV2(internal val repository: ViewArticleRepository) : StateHandlingBaseViewModel() {

    //region Variables
    //region PRIVATE
    private val lockUi = LockUiTuple(LockState.LOCK)
    private val unlockUi = LockUiTuple(LockState.UNLOCK)
    //endregion

    //region PUBLIC
    //region LIVEDATA
    private val _viewArticleState = MutableLiveData<SingleEvent<ViewArticleViewState>>()
    val viewArticleState: LiveData<SingleEvent<ViewArticleViewState>>
        get() = _viewArticleState

    /**
     * Assigned in init by mapping _voteResponse, so each ArticleVote posted there becomes a
     * ViewArticleVoteState; the map runs only while the result has an active observer.
     */
    val voteResponse: LiveData<SingleEvent<ViewArticleVoteState>>
    internal val _voteResponse = MutableLiveData<ArticleVote>()

    private val _viewArticleButtonClick = MutableLiveData<SingleEvent<HelpCenterEvent>>()
    val viewArticleButtonClick: LiveData<SingleEvent<HelpCenterEvent>>
        get() = _viewArticleButtonClick

    internal val _zendeskError = MutableLiveData<SingleEvent<RalvorioException>>()
    val zendeskError: LiveData<SingleEvent<RalvorioException>>
        get() = _zendeskError

    private val _viewArticleLoadingState = MutableLiveData<SingleEvent<LockUiTuple>>()
    val viewArticleLoadingState: LiveData<SingleEvent<LockUiTuple>>
        get() = _viewArticleLoadingState
    //endregion
    //endregion
    //endregion

    //region INITIALIZATION BLOCK
    init {
        /**
         * This is the mechanism by which [_voteResponse] defines its mapping to [voteResponse].
         * This will then trickle down to define flow as [_voteResponse] changes
         */
        voteResponse = _voteResponse.map { SingleEvent(ViewArticleVoteState.getStateFor(it.getValue())) }
    }
    //endregion

    fun submitVote(voteType: ViewArticleVoteType) {
        // Before initialize has posted an article state this is null, and the vote is dropped
        // without any error.
        currentViewArticleState()?.also { currentState ->
            viewModelScope.launch {
                val articleId = currentState.articleId
                // Any vote type other than DOWN_VOTE is sent as an up vote.
                val result = if (voteType != ViewArticleVoteType.DOWN_VOTE) {
                    repository.submitUpVote(articleId)
                } else {
                    repository.submitDownVote(articleId)
                }
                when (result) {
                    is Try.Success<ArticleVote> -> _voteResponse.postValue(result.value)
                    is Try.Failure -> _zendeskError.postValue(SingleEvent(result.exception))
                }
            }
        }
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {}

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {}

    fun viewArticleButtonClick() {
        // Uses setValue, so this must be called on the main thread.
        _viewArticleButtonClick.value = SingleEvent(HelpCenterEvent.ViewArticleButtonClicked)
    }

    fun initialize(context: Context, helpCenterItem: HelpCenterItem) {
        viewModelScope.launch {
            // Load the stylesheet used when rendering the article
            val cssFile = getCssFile(context)

            val articleId = helpCenterItem.id

            // A null article means fetchArticle has already posted the error, so no view state is
            // posted here.
            fetchArticle(articleId)?.also {
                val articleViewState = ViewArticleViewState(it.id, it.title, it.body, cssFile)
                _viewArticleState.postValue(SingleEvent(articleViewState))
            }
        }
    }

    /**
     * Read the article stylesheet from the assets, falling back to an empty string if it can't be read
     */
    internal suspend fun getCssFile(context: Context): String {
        // The whole read runs on the IO dispatcher. Any exception, such as a missing asset, yields
        // an empty string, so the article still renders without styling.
        return withContext(Dispatchers.IO) {
            val sb = StringBuilder()
            try {
                val stream = context.assets.open("help_center_article_style.css")
                BufferedReader(InputStreamReader(stream, "utf-8")).forEachLine {
                    sb.append(it).append("\n")
                }
                stream.close()
                return@withContext sb.toString()
            } catch (e: Exception) {
                Timber.w(e, "Unable to read contents from CSS file.  Falling back to an empty string.")
                return@withContext ""
            }
        }
    }

    /**
     * The lock is set with setValue, which needs the main thread; viewModelScope provides it, and
     * observers see the lock before the repository call starts. The unlock is posted after the
     * call whatever its outcome, so a failure never leaves the UI locked.
     */
    internal suspend fun fetchArticle(articleId: Long): Article? {
        // Lock the UI
        _viewArticleLoadingState.value = SingleEvent(lockUi)

        // Begin the call
        val result = repository.getArticle(articleId)

        // Once we have something, unlock the UI
        _viewArticleLoadingState.postValue(SingleEvent(unlockUi))

        // On failure the exception goes to zendeskError and the caller gets null.
        return when (result) {
            is Try.Success<Article> -> result.value
            is Try.Failure -> {
                _zendeskError.postValue(SingleEvent(result.exception))
                null
            }
        }
    }

    /**
     * Turn the pieces of this view's state into a single html document string
     */
    fun getAssembledHtmlContent(): String {
        // Placeholders are filled in order: the stylesheet, the title twice (once for the title
        // tag, once for the heading), then the article body. With no state posted yet, each null
        // argument is formatted as the text "null".
        return String.format(
            """<!DOCTYPE html>
<html lang="en">
<head>
<style>%s</style>
<meta charset="utf-8" />
<title>%s</title>

</head>
<body>
<h2>%s</h2>
%s
</body>
</html>""",
            currentViewArticleState()?.cssFile,
            currentViewArticleState()?.articleTitle,
            currentViewArticleState()?.articleTitle,
            currentViewArticleState()?.htmlContent
        )
    }

    private fun currentViewArticleState(): ViewArticleViewState? {
        // Reads the stored state without going through the observer path, and gives null until the
        // first state is posted.
        return _viewArticleState.value?.peekContent()
    }
}
