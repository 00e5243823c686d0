/*
 * ViewModel for the cashback earnings screen. fetchInitialData loads the rewards history, savings
 * enrollment and entitlement in parallel, then publishes an Earnings state into _uiState.
 * fetchNextPage adds later pages to that state, so it can only run after a successful initial
 * load. uiState is what the screen observes: it re-splits the offers in _uiState each time the
 * claims repository emits new claim states. handleEvents turns taps into single-use
 * navigationEvents and tracks footer button clicks.
 */
package com.ralvorio.cashbackrewards.earnings

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType
import com.ralvorio.cashbackrewards.catalog.toCashbackOffer
import com.ralvorio.cashbackrewards.catalog.toOfferState
import com.ralvorio.cashbackrewards.earnings.analytics.CashbackEarningsTracker
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitor
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.cashbackrewards.ui.earnings.CashbackRewardsUiState
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.extensions.toLinkedHashMap
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepository
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepository
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.network.savings.model.SavingsEnrollmentStatus
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Built through Factory so each screen supplies its funnelType, which is attached to every tracked
 * event. The context's applicationContext is cast to Application for AndroidViewModel.
 */
@Suppress("TooManyFunctions", "TooGenericExceptionCaught")
internal class CashbackEarningsViewModel @AssistedInject constructor(
  private val cashbackClaimsRepository: CashbackClaimsRepository,
  private val configVars: CashbackRewardsConfigVars,
  private val multipleEntitlementsDataSource: MultipleEntitlementsDataSource,
  private val cashbackOffersRepository: CashbackOffersRepository,
  private val savingsStatusDatasource: SavingsUserStatusCachedDatasource,
  private val tysRepository: TipJarsRepository,
  private val loggerManager: LoggerManager,
  private val cashbackRewardsRumMonitor: CashbackRewardsRumMonitor,
  private val tracker: CashbackEarningsTracker,
  context: Context,
  @Assisted private val funnelType: CashbackRewardsFunnelType
) : AndroidViewModel(context.applicationContext as Application) {

  /**
   * Stays false until fetchInitialData resolves the enrollment status, so CTA tracking before then
   * reports not enrolled.
   */
  private var isSavingsEnrolled = false
  /**
   * Wrapped in SingleEvent so an observer handles each navigation only once.
   */
  val navigationEvents = MutableLiveData<SingleEvent<CashbackEarningsNavigationEvents>>()

  /**
   * Base state written by the fetch methods; screens read uiState, which is derived from it.
   */
  private val _uiState = MutableStateFlow<CashbackRewardsUiState>(CashbackRewardsUiState.Loading)

  // Applies the latest claim states from the repository to the offers shown on screen.
  val uiState: StateFlow<CashbackRewardsUiState> = combine(
    cashbackClaimsRepository.getClaimStates(),
    _uiState
  ) { claimStates, uiState ->
    when (uiState) {
      // Loading and other non-Earnings states pass through unchanged.
      !is CashbackRewardsUiState.Earnings -> uiState
      else -> {
        // Expired offers come first, and filter keeps that order, so each list keeps its relative
        // order after the split.
        val allOffers = uiState.expiredOffers + uiState.activeOffers
        val updated = allOffers.map { offer ->
          val newState = claimStates[offer.offerId]?.toOfferState() ?: offer.offerState
          offer.copy(offerState = newState)
        }
        uiState.copy(
          activeOffers = updated.filter { it.offerState == CashbackOfferState.ACTIVE },
          expiredOffers = updated.filter { it.offerState != CashbackOfferState.ACTIVE }
        )
      }
    }
  }.stateIn(viewModelScope, SharingStarted.Eagerly, CashbackRewardsUiState.Loading)

  fun trackEarningsScreenCTA(cta: String) {
    // Read before launching, so the availability flags describe the state at the moment of the
    // tap. A non-Earnings state makes both flags false.
    val currentState = _uiState.value as? CashbackRewardsUiState.Earnings
    viewModelScope.launch {
      tracker.trackDetailsCtaClick(
        funnelType = funnelType,
        hasEnrolledTYS = isSavingsEnrolled,
        buttonContext = cta,
        isActiveOffersDetailsCTAAvailable = currentState?.activeOffers?.isNotEmpty() == true,
        isExpiredOffersDetailsCTAAvailable = currentState?.expiredOffers?.isNotEmpty() == true
      )
    }
  }

  /**
   * coroutineScope makes a failure in any of the three async loads cancel the others and propagate
   * to the caller.
   */
  suspend fun fetchInitialData(): Unit = coroutineScope {
    cashbackRewardsRumMonitor.startHistoricalClaimsLoad()
    _uiState.value = CashbackRewardsUiState.Loading

    val offersAsync = async { cashbackOffersRepository.getCashbackRewardsHistory(offset = 0) }

    val isTysEnrolledAsync = async {
      // Forces a refresh, then waits for the first state that is neither Loading nor Initial.
      // Success and Failure both go through dataOrNull, and any other state throws.
      savingsStatusDatasource.refresh(null, false)
      val response = savingsStatusDatasource.state
        .first { it !is Loadable.Loading && it !is Loadable.Initial }
      when (response) {
        is Result.Success -> response.dataOrNull()
        is Result.Failure -> response.dataOrNull()
        else -> error("invalid state")
      }?.enrollmentStatus
    }

    val entitlementsAsync = async {
      multipleEntitlementsDataSource.refresh(null, false)
      val response = multipleEntitlementsDataSource.state
        .first { it !is Loadable.Loading && it !is Loadable.Initial }
      // Looks up the entitlement for the configured listing id. The result is null when the data
      // or that key is missing.
      when (response) {
        is Result.Success -> response.dataOrNull()
        is Result.Failure -> response.dataOrNull()
        else -> error("invalid state")
      }?.get(configVars.cashbackRewardsListingId)
    }

    // A history failure is reported and rethrown, which also cancels the two pending loads.
    val history = when (val result = offersAsync.await()) {
      is Try.Success -> result.value
      is Try.Failure -> {
        cashbackRewardsRumMonitor.historicalClaimsLoadFailed(
          reason = "history_failed",
          throwable = result.exception.cause
        )
        throw result.exception
      }
    }
    val allOffersModels = history.offers.map { it.toCashbackOffer() }
    // Each offer's claim state is handed to the repository by offerId, so uiState's combine picks
    // it up. With duplicate offerIds, associate keeps the last one.
    cashbackClaimsRepository.mergeClaimStates(
      history.offers.associate { it.offerId to it.offerState.claimState }
        .toLinkedHashMap()
    )
    val activeOffers = allOffersModels.filter { it.offerState == CashbackOfferState.ACTIVE }
    val expiredOffers = allOffersModels.filter { it.offerState != CashbackOfferState.ACTIVE }

    // A null status, for example when there is no data, counts as not enrolled, like Inactive and
    // NotEnrolled.
    isSavingsEnrolled = when (isTysEnrolledAsync.await()) {
      null, SavingsEnrollmentStatus.Inactive, SavingsEnrollmentStatus.NotEnrolled -> false
      SavingsEnrollmentStatus.Active, SavingsEnrollmentStatus.Hold -> true
    }

    // The first tip jar's name is used, or "your" when the lookup fails or finds none. The value
    // is null when the user is not enrolled.
    val tipJarName = if (isSavingsEnrolled) {
      tysRepository
        .getTipJarsResponse(force = false)
        .getOrNull()?.tipJars?.firstOrNull()?.name ?: "your"
    } else {
      null
    }

    val entitlement = entitlementsAsync.await()
    // Only a positive amount counts: accruedAmountCents.value 0 gives false, 250 gives true.
    val hasAccruedCashbackBalance = entitlement != null && entitlement.accruedAmountCents.value > 0

    // Launched in viewModelScope rather than as a child of coroutineScope, so fetchInitialData
    // does not wait for tracking.
    viewModelScope.launch {
      tracker.trackCashEarnedDetailsView(
        funnelType = funnelType,
        hasEnrolledTYS = isSavingsEnrolled
      )
    }

    // A state that cannot be built closes the screen with an error.
    try {
      // Only IllegalStateException is caught here. In that case _uiState stays Loading while the
      // close event is sent.
      val earnings = CashbackRewardsUiState.createEarnings(
        history.nextPage,
        getApplication<Application>(),
        tipJarName,
        isSavingsEnrolled,
        hasAccruedCashbackBalance,
        entitlement,
        activeOffers,
        expiredOffers
      )
      cashbackRewardsRumMonitor.historicalClaimsLoaded(
        activeOffers.size,
        expiredOffers.size,
        history.nextPage,
        hasAccruedCashbackBalance
      )
      _uiState.value = earnings
    } catch (e: IllegalStateException) {
      loggerManager.logErrorWithDefaults(e)
      cashbackRewardsRumMonitor.historicalClaimsLoadFailed(
        reason = "earnings_state_failed",
        throwable = e
      )
      navigationEvents.setSingleEventValue(CashbackEarningsNavigationEvents.CloseWithError)
    }
  }

  /**
   * Throws IllegalStateException unless fetchInitialData has already produced an Earnings state.
   */
  suspend fun fetchNextPage(offset: Int) {
    cashbackRewardsRumMonitor.startPagination()
    val previousState = (_uiState.value as? CashbackRewardsUiState.Earnings)
      ?: error("[Cashback Earnings] screen must be in Earnings state to load more data")

    // Marks the page load as in progress so the screen can show it while the request runs.
    _uiState.value = previousState.copy(
      loadingNextPage = true
    )

    val history = when (val result = cashbackOffersRepository.getCashbackRewardsHistory(offset)) {
      is Try.Success -> result.value
      is Try.Failure -> {
        // The failure is reported with the offset and then rethrown to the caller.
        cashbackRewardsRumMonitor.paginationFailed(offset, result.exception.cause)
        throw result.exception
      }
    }
    val offers = history.offers.map { it.toCashbackOffer() }
    cashbackClaimsRepository.mergeClaimStates(
      history.offers.associate { it.offerId to it.offerState.claimState }.toLinkedHashMap()
    )
    // activeOffers are kept from the previous state. Only the new page's non-ACTIVE offers are
    // added, placed before the existing ones. For example, expired [A, B] plus a page with expired
    // C and active D gives expired [C, A, B].
    _uiState.value = previousState.copy(
      nextPage = history.nextPage,
      loadingNextPage = false,
      expiredOffers = (offers.filter { it.offerState != CashbackOfferState.ACTIVE }) + previousState.expiredOffers
    )
    cashbackRewardsRumMonitor.paginationSucceeded()
  }

  /**
   * The screen's taps: the offer events open the offer's details, the footer's buttons are tracked
   * by their label and lead to savings (create a tip jar, reach the earned cash) or back to the
   * offers catalog (keep saving), and close ends the flow.
   */
  internal fun handleEvents(event: CashbackEarningsInteractionEvent) {
    // When the state is not Earnings, the tracked button label is an empty string.
    val earnings = _uiState.value as? CashbackRewardsUiState.Earnings
    val navigation = when (event) {
      CashbackEarningsInteractionEvent.CreateTipJarClicked -> {
        // CreateTipJar and ContinueSaving both report the primary button text, and
        // AccessEarnedCash reports the secondary one.
        trackEarningsScreenCTA(earnings?.primaryButtonText.orEmpty())
        CashbackEarningsNavigationEvents.GoToSavings
      }
      CashbackEarningsInteractionEvent.ContinueSavingClicked -> {
        trackEarningsScreenCTA(earnings?.primaryButtonText.orEmpty())
        CashbackEarningsNavigationEvents.GoToOffersCatalog
      }
      CashbackEarningsInteractionEvent.AccessEarnedCashClicked -> {
        trackEarningsScreenCTA(earnings?.secondaryButtonText.orEmpty())
        CashbackEarningsNavigationEvents.GoToSavings
      }
      is CashbackEarningsInteractionEvent.OfferInfoClicked -> CashbackEarningsNavigationEvents.GoToOfferDetails(event.offer)
      is CashbackEarningsInteractionEvent.ActiveOfferClicked -> CashbackEarningsNavigationEvents.GoToOfferDetails(event.offer)
      CashbackEarningsInteractionEvent.ClosePageRequested -> CashbackEarningsNavigationEvents.ClosePage
    }
    navigationEvents.setSingleEventValue(navigation)
  }

  /**
   * Dagger fills in the injected dependencies, and only funnelType is passed at creation.
   */
  @AssistedFactory
  interface Factory {
    fun create(funnelType: CashbackRewardsFunnelType): CashbackEarningsViewModel
  }
}
