/*
 * Drives the help center screen: it loads help articles, reschedule and bank-transaction banner
 * state, and search results, and publishes them as a single observable view state. Each change is
 * applied to the immutable `viewState` by copying it, and then pushed by bumping `refreshTrigger`
 * or by feeding one of the sources merged into `uiState`. A second mediator, `screenState`,
 * carries one-shot lock/unlock events from articles, search results and errors. Startup runs two
 * fetches in parallel. The screen view is tracked once, after both the reschedule lookup and the
 * bank banner check have run.
 */
package com.ralvorio.support.zendesk.helpcenter.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.support.SupportConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.UserHomeState
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.data.support.HelpCenterDataModel
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem
import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory
import com.ralvorio.support.zendesk.helpcenter.modules.HelpCenterTransformationsModule
import com.ralvorio.support.zendesk.helpcenter.repository.HelpCenterRepository
import com.ralvorio.support.zendesk.helpcenter.state.BankTransactionBanner
import com.ralvorio.support.zendesk.helpcenter.state.HelpCenterViewState
import com.ralvorio.support.zendesk.helpcenter.state.RecentRescheduleBanner
import com.landemex.util.tuples.LockState
import com.landemex.util.tuples.LockUiTuple
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.extensions.mapLiveData
import com.ralvorio.support.zendesk.helpcenter.event.HelpCenterEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.core.exceptions.RalvorioException
import zendesk.support.FlatArticle
import zendesk.support.SearchArticle
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HelpCenterViewModel @AssistedInject constructor(
    private val repository: HelpCenterRepository,
    private val settingsRepository: SettingsDataRepository,
    currentAppVersion: String,
    val trackingManager: TrackingManager,
    private val helpCenterDataModel: HelpCenterDataModel,
    private val supportConfigVars: SupportConfigVars,
    private val homeRepository: HomeRepository,
    @Assisted private val transformationsModule: HelpCenterTransformationsModule,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(transformationsModule: HelpCenterTransformationsModule): HelpCenterViewModel
    }

    /**
     * These flags and `screenViewTracked` gate `maybeTrackScreenView`, so the FAQ screen view is
     * sent at most once and only after both banner inputs are known.
     */
    var helpCenterLoaded = false
    var bankBannerChecked = false
    private var screenViewTracked = false

    private val lockedState = LockUiTuple(LockState.LOCK)
    val unlockedState = LockUiTuple(LockState.UNLOCK)

    /**
     * A snapshot that observers see only after a refresh is pushed or a merged source emits; every
     * change replaces it with a copy.
     */
    var viewState = HelpCenterViewState()

    /**
     * Starts at 0, so `value?.inc()` always yields a new number; the value itself carries no
     * meaning beyond forcing `uiState` to emit again.
     */
    private val refreshTrigger: MutableLiveData<Int> = MutableLiveData(0)

    private val rawArticles = MutableLiveData<List<FlatArticle>>()
    /**
     * The cast assumes `mapLiveData` returns a `MediatorLiveData`; `resetSearch` reads
     * `articles.value` to restore the unfiltered list.
     */
    @Suppress("UNCHECKED_CAST")
    val articles = (rawArticles as LiveData<Any?>).mapLiveData(HelpCenterResultHandler(this, 0)) as MediatorLiveData<List<ExpandableCategory>>

    private val searchResults = MutableLiveData<List<SearchArticle>>()

    private val searchError = MutableLiveData<SingleEvent<RalvorioException>>()
    /**
     * The same instance as `searchError`, so errors from both the article load and search reach
     * `screenState` through it.
     */
    val searchErrorEvents: MutableLiveData<SingleEvent<RalvorioException>> = searchError

    val uiState: MediatorLiveData<HelpCenterViewState> = MediatorLiveData()

    init {
        // Each source gets its own observer tagged with a distinct index; the raw search list is
        // first mapped with `toSearchResultCategories`.
        uiState.addSource(articles, HelpCenterViewModelObserver(uiState, this, 0))

        uiState.addSource(
            (searchResults as LiveData<Any?>).mapLiveData { (it as List<SearchArticle>?).toSearchResultCategories() },
            HelpCenterViewModelObserver(uiState, this, 1)
        )

        uiState.addSource(refreshTrigger, HelpCenterViewModelObserver(uiState, this, 2))
    }

    val bannerSource = MutableLiveData<Any>()
    /**
     * Same instance as `bannerSource`; values are `SingleEvent`s set by `onHelpCenterEvent`.
     */
    val bannerEvents: MutableLiveData<Any> = bannerSource

    /**
     * Declared after the first init block, which runs in textual order, so it exists before the
     * second init block sets its first value.
     */
    val screenState = MediatorLiveData<SingleEvent<LockUiTuple>>().apply {
        addSource(articles, HelpCenterViewModelObserver(this@apply, this@HelpCenterViewModel, 3))
        addSource(searchResults, HelpCenterViewModelObserver(this@apply, this@HelpCenterViewModel, 4))
        addSource(searchErrorEvents, HelpCenterViewModelObserver(this@apply, this@HelpCenterViewModel, 5))
    }

    val screenStateView = screenState

    init {
        // The screen starts locked until a source feeding `screenState` emits.
        setSingleEventValue(screenState, lockedState)

        viewModelScope.launch {
            viewState = viewState.copy(
                showBanner = helpCenterDataModel.hasBanner,
                bannerTitle = helpCenterDataModel.bannerTitle,
                bannerBody = helpCenterDataModel.bannerMessage
            )

            // The restore detail and the articles load concurrently; both are awaited in the same
            // coroutine, so results are applied in a fixed order.
            val rescheduleRestoreAsync = async {
                settingsRepository.getRestoreDetail()
            }

            val articlesAsnyc = async {
                repository.fetchHelpArticles()
            }

            val restoreDetail = rescheduleRestoreAsync.await()
            // Set even when the lookup fails or returns null, so a failed reschedule lookup still
            // allows tracking.
            helpCenterLoaded = true
            when (restoreDetail) {
                is Try.Failure, null -> Unit
                is Try.Success -> {
                    viewState = viewState.copy(
                        recentRescheduleBanner = RecentRescheduleBanner(
                            restoreDetail.value.hasRecentReschedule,
                            DateUtils.formatDate(restoreDetail.value.lastRescheduledDate),
                            DateUtils.formatDate(restoreDetail.value.nextRescheduledDate)
                        )
                    )
                    refreshTrigger.value = refreshTrigger.value?.inc()
                }
            }

            // Tracks here only if `bankBannerChecked` is already set; otherwise the call at the
            // end of `setBankTransactionBanner` sends it.
            maybeTrackScreenView()

            setBankTransactionBanner()

            // The articles are applied only after both banners are settled; a failure goes to
            // `searchError`, which feeds `screenState`.
            when (val articlesResult = articlesAsnyc.await()) {
                is Try.Success -> rawArticles.value = articlesResult.value
                is Try.Failure -> setSingleEventValue(searchError, articlesResult.exception)
            }
        }
    }

    private suspend fun setBankTransactionBanner() {
        // Set before the suspending home-state call, so the final `maybeTrackScreenView` in this
        // method can pass the gate.
        bankBannerChecked = true

        val homeState = homeRepository.getHomeStateModel().let {
            when (it) {
                is Result.Success -> it.data.homeState
                is Result.Failure -> null
            }
        }

        // A failed home-state fetch gives null, which never matches, so the banner is hidden; on a
        // match its visibility follows the config flag.
        if (homeState == UserHomeState.ACTIVE_PERIOD_LIMIT_REACHED_CURRENT_DAY_RESTORE_OVERLAP.value) {
            viewState = viewState.copy(
                bankTransactionBanner = BankTransactionBanner(
                    supportConfigVars.helpCenterBankUploadBannerEnabled
                )
            )
            refreshTrigger.value = refreshTrigger.value?.inc()
        } else {
            viewState = viewState.copy(
                bankTransactionBanner = BankTransactionBanner(false)
            )
            refreshTrigger.value = refreshTrigger.value?.inc()
        }

        maybeTrackScreenView()
    }

    /**
     * Always clears the query, but pushes a refresh only if articles have loaded; before that, the
     * cleared query waits for the next emission.
     */
    fun resetSearch() {
        viewState = viewState.copy(
            searchQuery = ""
        )

        articles.value?.let {
            viewState = viewState.copy(
                articles = it,
                noSearchResultsVisibility = View.GONE
            )
            refreshTrigger.value = refreshTrigger.value?.inc()
        }
    }

    fun search(query: String) {
        viewState = viewState.copy(
            searchQuery = query
        )

        // Lock UI while fetching search results
        setSingleEventValue(screenState, lockedState)

        viewModelScope.launch {
            // A success feeds `searchResults` and a failure feeds `searchError`; both are
            // `screenState` sources.
            when (val result = repository.searchArticles(query)) {
                is Try.Success -> searchResults.value = result.value
                is Try.Failure -> setSingleEventValue(searchError, result.exception)
            }
        }
    }

    fun navigateBack() {
        // With an article open, back closes it and nothing else happens. Otherwise the exit flag
        // is set, so the screen closes the help center, and a refresh is pushed.
        viewState.currentArticle?.apply {
            // `apply` returns its non-null receiver, so the `run` branch executes only when no
            // article is open; `openArticle(null)` pushes its own refresh.
            openArticle(null)
        } ?: run {
            viewState = viewState.copy(
                exitHelpCenter = true
            )

            refreshTrigger.value = refreshTrigger.value?.inc()
        }
    }

    /**
     * Null closes the open article.
     */
    fun openArticle(item: ArticleItem?) {
        viewState = viewState.copy(
            currentArticle = item
        )

        refreshTrigger.value = refreshTrigger.value?.inc()
    }

    fun onBannerCloseTapped() {
        viewState = viewState.copy(showBanner = false)
        refreshTrigger.value = refreshTrigger.value?.inc()
    }

    /**
     * Wrapping each event in `SingleEvent` lets the observer handle it once even after
     * re-subscribing.
     */
    fun onHelpCenterEvent(event: HelpCenterEvent) {
        bannerSource.value = SingleEvent(event)
    }

    fun setBankTransactionBannerClicked() = onHelpCenterEvent(HelpCenterEvent.BankTransactionBannerClicked)

    /**
     * The learn-more event carries the help URL from config.
     */
    fun setRescheduleBannerClicked() =
        onHelpCenterEvent(HelpCenterEvent.RecentRestoreBannerLearnMore(supportConfigVars.rescheduleRestoreBannerHelpUrl))

    /**
     * Public and ungated; calling it directly sends the event even if already tracked and also
     * blocks later automatic tracking.
     */
    fun trackScreenView(rescheduleRestoreBanner: Boolean, bankTransactionBanner: Boolean) {
        screenViewTracked = true
        trackingManager.trackScreenViewWithDefaults(
            screenName = UserViewedScreenParameters.ScreenName.FAQ.value,
            properties = mapOf(
                "rescheduleRestoreBanner" to rescheduleRestoreBanner,
                "bankTransactionBanner" to bankTransactionBanner
            )
        )
    }

    private fun maybeTrackScreenView() {
        // Example: restore lookup done, bank check done, not yet tracked leads to one event with
        // both banner visibilities; any later call is skipped.
        if (!screenViewTracked && helpCenterLoaded && bankBannerChecked) {
            trackScreenView(
                viewState.recentRescheduleBanner.isVisisble, viewState.bankTransactionBanner.isVisible
            )
        }
    }
}
