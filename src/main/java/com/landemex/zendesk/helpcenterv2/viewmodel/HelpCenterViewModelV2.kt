/*
 * Backs a help center screen by fetching articles and search results from the repository on
 * viewModelScope and turning both into lists of ExpandableCategory, which one mediator merges into
 * a single HelpCenterViewState. A second mediator emits a lock event when a fetch starts and an
 * unlock event when articles, search results or an error arrive. Failures surface as single-shot
 * RalvorioException events, and clicks and item selections are re-emitted as single events for the
 * UI. Every emitted state is a copy of one default HelpCenterViewState, so any field not passed to
 * copy keeps its default value.
 */
package com.landemex.zendesk.helpcenterv2.viewmodel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.extensions.createMediator
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.landemex.util.tuples.LockState
import com.landemex.util.tuples.LockUiTuple
import com.landemex.zendesk.helpcenter.model.ExpandableCategory
import com.landemex.zendesk.helpcenter.model.HelpCenterItem
import com.landemex.zendesk.helpcenterv2.event.HelpCenterEvent
import com.landemex.zendesk.helpcenterv2.modules.HelpCenterTransformationsModule
import com.landemex.zendesk.helpcenterv2.repository.HelpCenterRepositoryV2
import com.landemex.zendesk.helpcenterv2.state.HelpCenterViewState
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.zopim.android.sdk.api.ChatApi
import com.zopim.android.sdk.model.Connection
import kotlinx.coroutines.launch
import zendesk.support.FlatArticle
import zendesk.support.SearchArticle

class HelpCenterViewModelV2(private val repository: HelpCenterRepositoryV2,
                            private val transformationsModule: HelpCenterTransformationsModule) : StateHandlingBaseViewModel() {

    //region Properties
    var chatApi: ChatApi? = null

    var listener: ((HelpCenterItem) -> Unit)? = null
    var userProblem: String? = null
    /**
     * Both tuples are built once and reused for every lock or unlock event.
     */
    private val lockUi = LockUiTuple(LockState.LOCK)
    private val unlockUi = LockUiTuple(LockState.UNLOCK)
    //endregion

    //region Private Variables
    private var helpCenterViewState = HelpCenterViewState()
    //endregion

    //region Views State Variables
    private val _isLiveChatAvailable = MutableLiveData<Boolean>()
    val isLiveChatAvailable : LiveData<Boolean> = _isLiveChatAvailable

    private val _searchText = MutableLiveData<String>()
    val searchText : LiveData<String> = _searchText

    private val _helpArticles = MutableLiveData<List<FlatArticle>>()
    /**
     * The map runs only while something observes it, here the view state and loading mediators, so
     * its value stays null until one of them is active; endSearch relies on this value.
     */
    private val helpArticles : LiveData<List<ExpandableCategory>> =
            _helpArticles.map { articles ->
                val sortedList = transformationsModule.transformFlatArticles(articles)
                transformationsModule.transformHelpArticles(sortedList) }

    private val _searchedArticles = MutableLiveData<List<SearchArticle>>()
    private val _zendeskError = MutableLiveData<SingleEvent<RalvorioException>>()
    val zendeskError : LiveData<SingleEvent<RalvorioException>> = _zendeskError
    /**
     * Each SearchArticle becomes one ARTICLE item with its id, and a null title or body becomes an
     * empty string. All items go into a single category with id -1, so an empty search still
     * yields one category with no items.
     */
    private val searchResults : LiveData<List<ExpandableCategory>> =
            _searchedArticles.map { searchArticles ->
                val articles = searchArticles ?: emptyList()
                //TODO extract this out as a transformation
                val categories = ArrayList<HelpCenterItem>()
                for (searchedArticle in articles) categories.add(HelpCenterItem(HelpCenterItem.TYPE.ARTICLE,
                        searchedArticle.article.id,
                        searchedArticle.article.title.orEmpty(),
                        searchedArticle.article.body.orEmpty()
                    ))
                listOf(ExpandableCategory(-1, "Search Results", categories)) }

    /**
     * Whichever source emitted last wins, so the screen shows either the full article list or the
     * search results.
     */
    private val _viewState = MediatorLiveData<HelpCenterViewState>().apply {
        addSource(helpArticles) { value = handleHelpArticlesInput(it) }
        addSource(searchResults) { value = handleSearchResultsInput(it) }
    }
    private val _helpCenterEvent = MutableLiveData<SingleEvent<HelpCenterEvent>>()
    val helpCenterEvent : LiveData<SingleEvent<HelpCenterEvent>> = _helpCenterEvent

    private val _helpCenterItem = MutableLiveData<SingleEvent<HelpCenterItem>>()
    val helpCenterItem : LiveData<SingleEvent<HelpCenterItem>> = _helpCenterItem
    val viewState : LiveData<HelpCenterViewState> = _viewState

    // Any result or error from the loaders unlocks the UI
    private val _loadingState = MediatorLiveData<SingleEvent<LockUiTuple>>().apply {
        // Any emission from these sources unlocks, including an empty search list; the raw search
        // list is watched rather than the mapped results.
        addSource(helpArticles) { setSingleEvent(unlockUi) }
        addSource(_searchedArticles) { setSingleEvent(unlockUi) }
        addSource(zendeskError) { setSingleEvent(unlockUi) }
    }
    val helpCenterLoadingState : LiveData<SingleEvent<LockUiTuple>> = _loadingState
    //endregion

    //region Private Functions
    private fun handleHelpArticlesInput(helpArticles: List<ExpandableCategory>?): HelpCenterViewState =
            helpCenterViewState.copy(helpArticles ?: emptyList(), isUsingSearchResults = false)

    /**
     * Example: a search returning zero articles gives one category with no items, so the
     * no-results view is VISIBLE; three articles give GONE. The isNotEmpty check covers null
     * input, which becomes an empty list.
     */
    private fun handleSearchResultsInput(searchResults: List<ExpandableCategory>?): HelpCenterViewState {
        val results = searchResults ?: emptyList()
        return helpCenterViewState.copy(results, noSearchResultsVisibility = if (
        results.isNotEmpty() && results.first().items.isNotEmpty()) View.GONE else View.VISIBLE,
                isUsingSearchResults = true)
    }
    //endregion

    //region Zendesk Loading Functions
    fun setClickEvent(helpCenterEvent: HelpCenterEvent) { _helpCenterEvent.value = SingleEvent(helpCenterEvent) }

    /**
     * The lock is emitted before the coroutine starts, so the UI locks even if the repository
     * returns at once. On success the list flows through searchResults into the view state and
     * unlocks. On failure the error event unlocks through the zendeskError source.
     */
    fun executeSearch(query: String) {
        _loadingState.setSingleEvent(lockUi)
        viewModelScope.launch {
            val articles = repository.searchArticles(query)
            when (articles) {
                is Try.Success -> _searchedArticles.value = articles.value
                is Try.Failure -> _zendeskError.setSingleEvent(articles.exception)
            }
        }
    }

    fun setSearchText(searchText: String) { _searchText.value = searchText }

    /**
     * Restores the cached article list and hides the no-results view. If articles have not loaded
     * or the mapped list is not observed yet, nothing is emitted.
     */
    fun endSearch() {
        this@HelpCenterViewModelV2.helpArticles.value?.let { articles ->
            _viewState.value = helpCenterViewState.copy(articles, noSearchResultsVisibility = View.GONE, isUsingSearchResults = false)
        }
    }

    /**
     * The chat availability flag is set right away, before the fetch. The fetched articles are
     * sorted and grouped by the two transformation steps in helpArticles.
     */
    fun initializeHelpCenter(isLiveChatAvailable: Boolean) {
        _loadingState.setSingleEvent(lockUi)
        _isLiveChatAvailable.value = isLiveChatAvailable
        viewModelScope.launch {
            val articles = repository.fetchHelpArticles()
            when (articles) {
                is Try.Success -> _helpArticles.value = articles.value
                is Try.Failure -> _zendeskError.setSingleEvent(articles.exception)
            }
        }
    }

    /**
     * Wrapping the item in SingleEvent means an observer handles each selection once, even after
     * resubscribing.
     */
    fun updateHelpCenterItem(helpCenterItem: HelpCenterItem) { _helpCenterItem.value = SingleEvent(helpCenterItem) }
    //endregion

    //region Mediator Factory Wrappers
    fun createLoadingMediator(vararg args: LiveData<SingleEvent<LockUiTuple>>): MediatorLiveData<SingleEvent<LockUiTuple>> =
            createMediator(*args)

    /**
     * Both wrappers pass their sources on to createMediator as spread varargs.
     */
    fun createEventMediator(vararg args: LiveData<SingleEvent<HelpCenterEvent>>): MediatorLiveData<SingleEvent<HelpCenterEvent>> =
            createMediator(*args)
    //endregion

    //region LiveChat Functions
    fun isChatConnected() = repository.getCurrentConnectionStatus() == Connection.Status.CONNECTED

    fun clearDataSource() = repository.clearDataSource()
    
    /**
     * Both state hooks are empty, so nothing is written to or read from the bundle.
     */
    override fun onSaveViewModelState(savedInstanceState: Bundle?) { }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) { }
    //endregion
}
