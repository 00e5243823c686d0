/*
 * Builds the home screen's list of cards and its single alert toast, and turns taps on cards and
 * toasts into one-shot navigation events. Every card provider's flow is combined, sorted and
 * filtered into cardsData, and the alert toast providers' states are reduced to one toast in
 * alertToastStateFlow; both are exposed to the view as LiveData. Taps reach handleAlertToastEvent
 * and onPromoCardClicked, which post LevelUpEvent values on levelUpEvents and may dismiss
 * providers, launch use cases or record analytics. refreshAll clears the visibility cache and asks
 * every provider to reload. Scroll positions from updateScrollPosition feed trackVisibleCards,
 * which starts once through launchCardViewTracker and records which cards were on screen.
 */
package com.ralvorio.home.view.levelup

import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTracker
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.domain.home.referral.SaveReferralDataUseCase
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.toolbar.LocationPermissionToolbarStatus
import com.ralvorio.home.data.levelup.alertcard.AlertCardType
import com.ralvorio.home.data.levelup.alerttoast.AlertToastEvent
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.AlertToastSorter
import com.ralvorio.home.data.levelup.alerttoast.bankconnecion.BankConnectionAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.BashAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell.DDAccountUpsellAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.findProviderFor
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.livepay.LivePayAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.locationpermission.LocationPermissionAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.myearnings.EarningsAlertToastType
import com.ralvorio.home.data.levelup.alerttoast.verifycontact.VerifyContactAlertToastType
import com.ralvorio.home.data.toolbar.LevelUpToolbarRepository
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardProvider
import com.ralvorio.home.view.levelup.cardproviders.hero.usecase.cardlock.CardSettingsUseCase
import com.ralvorio.home.view.levelup.cardproviders.previmobile.PreviMobilePromoCardProvider
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.ProductDiscoveryCardProvider
import com.ralvorio.home.view.levelup.getmultiproductcardviewedparams.GetMultiProductCardViewedParamsUseCase
import com.ralvorio.home.view.levelup.instrumentation.CardPerformanceTracker
import com.ralvorio.home.view.levelup.promocard.LegacyPromoCardAnalyticsTracker
import com.ralvorio.home.view.levelup.tooltip.TooltipRepository
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.sendEvent
import com.google.gson.reflect.TypeToken
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * All dependencies come from Dagger except the SavedStateHandle, which the caller passes through
 * Factory.create. Many members are internal so the helper step, action and coroutine classes built
 * with this view model can read them.
 */
class LevelUpViewModel @AssistedInject constructor(
    internal val providers: Set<@JvmSuppressWildcards LevelUpCardProvider<*>>,
    internal val alertToastProviders: Set<@JvmSuppressWildcards AlertToastProvider>,
    internal val cardSorter: LevelUpCardSorter,
    internal val alertToastSorter: AlertToastSorter,
    toolbarRepository: LevelUpToolbarRepository,
    internal val trackingManager: TrackingManager,
    internal val cardSettingsUseCase: CardSettingsUseCase,
    private val tooltipRepository: TooltipRepository,
    @DefaultDispatcher
    internal val dispatcher: CoroutineDispatcher,
    internal val logger: LoggerManager,
    private val appEventRepo: AppEventRepository,
    private val homeStateSharedPrefs: HomeStateSharedPrefs,
    getMultiProductCardViewedParams: GetMultiProductCardViewedParamsUseCase,
    @Assisted internal val savedStateHandle: SavedStateHandle,
    internal val appRatingManager: AppRatingManager,
    internal val refreshNotificationsUseCase: RefreshNotificationsUseCase,
    private val cashbackRewardsUiStateRepo: CashbackRewardsUiStateRepo,
    internal val legacyPromoCardAnalyticsTracker: LegacyPromoCardAnalyticsTracker,
    internal val trackPromotionUiEventUseCase: TrackPromotionUiEventUseCase,
    private val affordableBenefitsConfigVars: AffordableBenefitsConfigVars,
    internal val cardPerformanceTracker: CardPerformanceTracker,
    internal val clockProvider: ClockProvider,
    private val configurationManager: ConfigurationSourceManager,
    private val cardSharedPrefs: CardSharedPrefs,
    private val multiProductConfigVars: MultiProductConfigVars,
    internal val saveReferralDataUseCase: SaveReferralDataUseCase,
    internal val enrolledTileExpiryTracker: EnrolledTileExpiryTracker,
    internal val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics
) : ViewModel() {

    internal var isHomeRestored = false

    private var cardsViewportBounds: androidx.compose.ui.geometry.Rect? = null

    // A thread-safe set of the card models that have been on screen. trackVisibleCards adds to it,
    // and clearCache empties it at the start of every refreshAll. Because models go in as keys, a
    // card counts as already seen when it equals one in the set.
    internal val visibleCardKeys: ConcurrentHashMap.KeySetView<Any, Boolean> = ConcurrentHashMap.newKeySet()
    // Emptied together with visibleCardKeys in clearCache, so nothing cached here survives a
    // refreshAll.
    internal val cardCache: ConcurrentHashMap<Any, Any> = ConcurrentHashMap<Any, Any>()

    // Every navigation request from the handlers below is posted here wrapped in a SingleEvent;
    // views observe it only through levelUpEventsView.
    internal val levelUpEvents = MutableLiveData<SingleEvent<LevelUpEvent>>()
    val levelUpEventsView: LiveData<SingleEvent<LevelUpEvent>> = levelUpEvents

    // Holds the last reported (first, last) visible indexes. The initial (-1, -1) fails the filter
    // in visibleIndexRange, so no range is produced until the list reports a real position.
    private val scrollPosition = MutableStateFlow(-1 to -1)

    // Starts as an empty range until a valid scroll position is reported
    val visibleIndexRange: StateFlow<IntRange> = scrollPosition
        .filter { (first, last) -> first >= 0 && last >= first }
        .map { (first, last) -> first..last }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, IntRange(0, -1))

    internal val pendingCardState = MutableStateFlow<Offset?>(null)

    internal var productDiscoveryPosition: Offset? = null
    // Both analytics helpers are built over the same trackingManager this class uses for its own
    // events.
    internal val productDiscoveryAnalytics = ProductDiscoveryAnalytics(trackingManager)
    internal val ralvoRioCardAnalytics = RalvoRioCardTileAnalytics(trackingManager)

    // True while a floating bottom sheet covers the home screen; the fragment hides its tooltip then.
    internal val floatingBottomSheetPresented = MutableLiveData(false)
    // Stays null until the explore list reports its back button through
    // onStoreBackButtonPositionReceived.
    internal val productExploreListPosition = MutableStateFlow<Offset?>(null)
    // onHomeRestored sets this back to false.
    internal var isProductExploreListOpened = false

    // True while refreshAll runs the providers; the host shows its refresh spinner from it.
    val refreshing = MutableLiveData<Boolean>()


    // Collected eagerly from construction, so the current parameters are readable at any time; the
    // value is an empty map until the use case first emits.
    val paramsState = getMultiProductCardViewedParams()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    // combine waits until every provider's cardFlow has emitted once, then emits a fresh list each
    // time any of them changes, with one entry per provider, possibly null. Errors from the
    // providers or combine are logged by catch, which also ends the flow; the state then keeps its
    // last list. The sort and the filters run after catch, so their errors are not handled there.
    // flowOn moves all of this onto the default dispatcher. Lazily means nothing is collected
    // until the first subscriber, and the starting value is an empty list. For example, provider
    // outputs [a, null, c] are sorted and then shrink to the non-null, visible cards.
    val cardsData = combine(providers.map { it.cardFlow }) { cards -> cards.toList() }
        .filter { cards -> cards.isNotEmpty() }
        .catch { exception -> logger.logErrorWithDefaults(exception) }
        .map { cards -> cardSorter.sortCards(cards) }
        .filterHiddenViews()
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    // Observing this LiveData is what first subscribes to cardsData and starts the lazily shared
    // flow. Until then, cardsData.value stays empty.
    val cards = cardsData.asLiveData(viewModelScope.coroutineContext)

    // The toolbar model is observed on the default dispatcher, and each update is logged before it
    // reaches observers.
    val toolbarState = toolbarRepository.observeToolbarModel()
        .onEach { logger.logDebugTo("LevelUp toolbar updated") }
        .flowOn(dispatcher)
        .asLiveData(viewModelScope.coroutineContext)

    // Recomputed from every toolbar model; observers get only the location-permission part.
    val locationToolbarStatus: LiveData<LocationPermissionToolbarStatus> =
        toolbarState.map { it.locationPermissionToolbarStatus }

    // The sorter reduces every provider's state to the one toast to display. distinctUntilChanged
    // re-emits only when that toast changes, so the provider is told to show it and the view is
    // tracked once per new toast.
    val alertToastStateFlow = AlertToastStatesFlow(alertToastProviders.map { it.state }.toTypedArray())
        .map { toasts -> alertToastSorter.selectToast(toasts) }
        .distinctUntilChanged()
        .onEach { logger.logDebugTo("LevelUp alert toast updated") }
        .onEach(AlertToastShowStep(this)::invoke)
        .onEach(AlertToastViewedTrackingStep(this)::invoke)
        .flowOn(dispatcher)
        .asLiveData(viewModelScope.coroutineContext)

    // Read through the Configurable delegate from the dynamic content source under its key, with
    // "default" as the fallback value.
    internal val firebaseSmokeTestVariable: String by Configurable(
        "default",
        "mob_smokeTest_stringVar",
        ConfigurationSourceType.DynamicContent
    )

    // The TypeToken passes the full List<String> type, which the plain class cannot carry at
    // runtime because generics are erased. defaultStringArray is used when the source has no
    // value.
    internal val firebaseSmokeTestArrayVariable: List<String> by Configurable(
        defaultStringArray,
        "mob_smokeTest_stringArrayVar",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )

    // The value is resolved only on first access and then fixed for the life of this view model.
    // If the configuration source returns null, 400 ms is used.
    internal val visibilityDelayMillis: Long by lazy {
        configurationManager.resolveValue(
            ConfigurableVariable(400L, "homeCardVisibilityTrackingDelayMs", ConfigurationSourceType.DynamicContent)
        ) ?: 400L
    }

    // Because it is lazy, the launch runs only on the first read, from launchCardViewTracker.
    // Every later read returns that same Job, so only one tracking coroutine ever exists.
    private val lazyCardTrackingJob by lazy {
        viewModelScope.launch { trackVisibleCards() }
    }

    internal val initialized = AtomicBoolean(false)

    private var lastVisibleIndex = 0
    private var cardTrackingJob: Job? = null

    internal var lastTrackedCardIndex: Int? = null

    companion object {
        /**
         * Saved-state key whose absence marks the first refreshAll for this saved state; see the
         * trace in refreshAll.
         */
        private const val KEY_FIRST_LOAD = "key_first_load"
        /**
         * Fallback list for firebaseSmokeTestArrayVariable.
         */
        internal val defaultStringArray = listOf("default")
    }

    // Dagger generates the implementation; callers supply only the SavedStateHandle.
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): LevelUpViewModel
    }

    // Drops the cards of providers that currently have nothing to show, then invisible loading cards and hidden cards
    private fun Flow<List<LevelUpCardModel?>>.filterHiddenViews(): Flow<List<LevelUpCardModel>> =
        FilterHiddenViewsFlow(map { cards -> cards.filterNotNull() })

    // After the delay, each distinct visible range selects the cards at those indexes in
    // cardsData's current list and adds them to visibleCardKeys. Only a new range triggers this; a
    // new card list under an unchanged range adds nothing. For example, range 2..4 over six cards
    // adds the cards at 2, 3 and 4. A range running past the list end just yields fewer cards. The
    // starting empty range 0..-1 adds none. visibleIndexRange is a StateFlow and never completes,
    // so this suspends until viewModelScope is cancelled.
    internal suspend fun trackVisibleCards() {
        // While this waits, ranges are not recorded. Collection then starts from whatever range
        // the StateFlow holds after the delay.
        delay(visibilityDelayMillis)
        flow {
            visibleIndexRange.collect { range ->
                emit(cardsData.value.filterIndexed { index, _ -> index in range })
            }
        }.collect { visibleCards ->
            visibleCardKeys.addAll(visibleCards)
        }
    }

    // The early return skips storing an equal pair. Invalid pairs, such as a negative first index
    // or last below first, are still stored, but visibleIndexRange drops them and keeps its last
    // valid range.
    fun updateScrollPosition(firstVisibleIndex: Int, lastVisibleIndex: Int) {
        val current = scrollPosition.value
        if (current.first == firstVisibleIndex && current.second == lastVisibleIndex) return
        scrollPosition.value = firstVisibleIndex to lastVisibleIndex
    }

    // Only the first matching provider is dismissed; with no DDAccountIncentiveAlertCardProvider
    // in the set, nothing happens.
    fun dismissDdAccountIncentiveCard() {
        val cardProvider = providers.firstOrNull { it is DDAccountIncentiveAlertCardProvider } ?: return
        cardProvider.dismiss()
    }

    // Returns the first provider that is a ProductDiscoveryCardProvider, or null when the set has
    // none.
    fun findProductDiscoveryCardProvider(): ProductDiscoveryCardProvider? {
        val cardProviderClass = ProductDiscoveryCardProvider::class.java
        return providers.firstOrNull {
            cardProviderClass.isInstance(it)
        } as? ProductDiscoveryCardProvider?
    }

    // A dismiss asks the provider that owns the toast type to dismiss it, if one is found. A click
    // runs a series of separate type checks rather than one when, so a type matching several
    // checks triggers each of them. Both kinds of event are then tracked with the event's own
    // properties.
    fun handleAlertToastEvent(event: AlertToastEvent) {
        when (event) {
            is AlertToastEvent.DismissToast -> {
                val cardProvider = alertToastProviders.findProviderFor(event.type)
                cardProvider?.dismiss(event.type)
            }
            is AlertToastEvent.ClickToast -> {
                val toastType = event.type

                if (toastType is LightningSpeedAlertToastType) {
                    // Every lightning-speed state except Verified opens the debit card; clicking a
                    // Verified toast is only tracked.
                    if (toastType != LightningSpeedAlertToastType.Verified) {
                        levelUpEvents.sendEvent(LevelUpEvent.ShowDebitCard())
                    }
                }

                if (toastType is BankConnectionAlertToastType) {
                    when (toastType) {
                        BankConnectionAlertToastType.ConnectionDeleted -> levelUpEvents.sendEvent(LevelUpEvent.ShowChangeBank)
                        BankConnectionAlertToastType.RequiresMfaReset -> levelUpEvents.sendEvent(LevelUpEvent.ShowUpdateBank)
                        BankConnectionAlertToastType.IncompleteLoginCredentials,
                        BankConnectionAlertToastType.InvalidLoginCredentials,
                        BankConnectionAlertToastType.RequiresUserInteraction -> levelUpEvents.sendEvent(LevelUpEvent.ShowUnableToConnectBottomSheet)
                        BankConnectionAlertToastType.MissingAccountOrRoutingNumber -> levelUpEvents.sendEvent(LevelUpEvent.ShowMissingAccountOrRoutingBottomSheet)
                        // These two states send no event; the click is still tracked below.
                        BankConnectionAlertToastType.BankConnectionRestored -> Unit
                        BankConnectionAlertToastType.None -> Unit
                    }
                }

                if (toastType is VerifyContactAlertToastType) {
                    val cardProvider = alertToastProviders.findProviderFor(toastType)
                    // The toast is dismissed before the profile event is posted. The same
                    // dismiss-then-act order is used for the Bash and DD upsell toasts below.
                    cardProvider?.dismiss(toastType)
                    levelUpEvents.sendEvent(LevelUpEvent.ShowProfile)
                }

                if (toastType is BashAlertToastType) {
                    val cardProvider = alertToastProviders.findProviderFor(toastType)
                    cardProvider?.dismiss(toastType)
                    levelUpEvents.sendEvent(LevelUpEvent.ShowStayEnrolledBalanceShield)
                }

                if (toastType is LocationPermissionAlertToastType) {
                    levelUpEvents.sendEvent(LevelUpEvent.WorkLocationSettings(launchPermissionFlow = true))
                }

                if (toastType is DDAccountUpsellAlertToastType) {
                    val cardProvider = alertToastProviders.findProviderFor(toastType)
                    cardProvider?.dismiss(toastType)
                    // The entrypoint is recorded before the notification calls are launched.
                    trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.Homescreen)
                    // The coroutine runs without blocking this handler, so the interaction
                    // tracking below is sent before clearNotifications and setEnabled finish.
                    // Inside the coroutine, clearing always happens before re-enabling.
                    viewModelScope.launch {
                        refreshNotificationsUseCase.repository.clearNotifications()
                        refreshNotificationsUseCase.repository.setEnabled(true)
                    }
                }

                if (toastType is NpsFeedbackSurveyAlertToastType) {
                    levelUpEvents.sendEvent(LevelUpEvent.ShowNpsFeedbackSurvey)
                }

                if (toastType is EarningsAlertToastType) {
                    levelUpEvents.sendEvent(LevelUpEvent.ShowEarnings)
                }

                if (toastType is LivePayAlertToastType) {
                    levelUpEvents.sendEvent(
                        LevelUpEvent.GoToRalvoRioCardOnboarding(
                            IntentKey.RalvoRioCardOnboarding(
                                source = IntentKey.RalvoRioCardOnboarding.Source.Banner
                            )
                        )
                    )
                }
            }
        }

        // This runs for dismisses and clicks alike, including toast types that match none of the
        // checks above.
        trackingManager.trackEvent(AnalyticsEvent.UserInteractedWithAlertToast.value, event.properties)
    }

    fun openDDUpgradeFlow(fromValueProp: Boolean) {
        // fromValueProp is passed through unchanged; onPromoCardClicked calls this with true for
        // both DD upgrade promo cards.
        levelUpEvents.sendEvent(LevelUpEvent.GoToDDUpgradeFlowV2(ScreenContext.HomeScreen, fromValueProp))
    }

    fun handleProductDiscoveryDeepLink(campaignName: String) {
        // The work runs in viewModelScope and is cancelled if the view model is cleared first.
        viewModelScope.launch { HandleProductDiscoveryDeepLinkCoroutine(this@LevelUpViewModel, campaignName)() }
    }

    // The product discovery card is forced to EXPANDED and tracks its position again. Unless the
    // app was restarted, every provider is also refreshed with fromRestart = false on the default
    // dispatcher.
    fun onHomeRestored(wasAppRestarted: Boolean) {
        isProductExploreListOpened = false

        // The loop re-reads the current value before each compare-and-set, so the write never
        // rests on a stale value and always ends with the status at EXPANDED. For example, from
        // COLLAPSED the first swap succeeds and the loop runs once; if the status is already
        // EXPANDED, the swap also matches and the loop ends.
        findProductDiscoveryCardProvider()?.expandStatus?.let { expandedState ->
            var shouldContinue = true
            while (shouldContinue) {
                val oldValue = expandedState.value
                if (expandedState.compareAndSet(
                        oldValue,
                        ProductDiscoveryCardProvider.ExpandStatus.EXPANDED
                    )
                ) {
                    shouldContinue = false
                }
            }
        }
        if (!wasAppRestarted) {
            viewModelScope.launch(dispatcher) {
                // Providers are refreshed in the set's iteration order within one coroutine on the
                // default dispatcher.
                providers.forEach { it.refreshContent(false) }
            }
        }

    }

    // The explore list's back button, where the home's FAB flies when the list opens.
    fun onStoreBackButtonPositionReceived(position: Offset) {
        productExploreListPosition.value = position
    }

    // Maps the tapped promo card's type to a navigation event; a few branches also record
    // analytics or launch a use case first. SAVINGS_V2 and SOCIAL_IMPACT_PROMO_CARD do nothing
    // here.
    fun onPromoCardClicked(type: CardType) {
        when (type) {
            CardType.INCENTIVIZED_REFERRER_REWARD_ELIGIBLE,
            CardType.INCENTIVIZED_REFERRED_REWARD_ELIGIBLE,
            CardType.INCENTIVIZED_REFERRAL_REWARD_GRANTED,
            CardType.INCENTIVIZED_REFERRAL_REWARD_ELIGIBILITY_PENDING -> {
                // The referral data save is launched, and the event below is posted at once
                // without waiting for it to finish.
                viewModelScope.launch { saveReferralDataUseCase.execute() }
                levelUpEvents.sendEvent(LevelUpEvent.ReferralsRewardCardClicked)
            }
            CardType.INCENTIVIZED_REFERRAL_INTRO -> levelUpEvents.sendEvent(LevelUpEvent.ReferralsIntroCardClicked)
            CardType.CREDIT_MONITORING_PROMO_CARD -> levelUpEvents.sendEvent(LevelUpEvent.ShowCreditMonitoringTos)
            CardType.RECURRING_BILLS_PROMO_CARD -> levelUpEvents.sendEvent(LevelUpEvent.ShowRecurringBillsValueProp)
            CardType.FINANCIAL_IMPACT_PROMO_CARD -> levelUpEvents.sendEvent(LevelUpEvent.ShowFinancialImpactStory)
            CardType.GO_PASS_PROMO_CARD -> levelUpEvents.sendEvent(LevelUpEvent.ShowGoPassStory)
            CardType.BASH_ENROLL_PROMO_CARD -> levelUpEvents.sendEvent(LevelUpEvent.ShowBalanceShield)
            CardType.SAVINGS_V2 -> Unit
            CardType.SOCIAL_IMPACT_PROMO_CARD -> Unit
            CardType.LIVE_PAY_WAITLIST_PROMO_CARD -> levelUpEvents.sendEvent(
                LevelUpEvent.GoToProduct(
                    deepLinkPath = null,
                    intentKey = IntentKey.LivePayWaitlist(
                        IntentKey.LivePayWaitlist.Destination.WaitlistSignup,
                        IntentKey.LivePayWaitlist.Source.HomeScreen
                    )
                )
            )
            CardType.LAYOFF_PROTECTION_PROMO_CARD -> levelUpEvents.sendEvent(
                LevelUpEvent.GoToProduct(
                    deepLinkPath = null,
                    intentKey = IntentKey.LayoffProtection(IntentKey.LayoffProtection.LayoffProtectionSource.DiscoveryTile)
                )
            )

            CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP,
            CardType.DD_ACCOUNT_INCENTIVE_UPGRADE_PROMO_CARD ->  {
                // The entrypoint must be set before the upgrade flow opens so that the tracked
                // click carries EarlyPayUpgradeIncentive; both upgrade cards share it.
                trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.EarlyPayUpgradeIncentive)
                openDDUpgradeFlow(fromValueProp = true)
            }

            CardType.DD_ACCOUNT_INCENTIVE_PROMO_CARD -> {
                trackEntrypointClicked(EarlyPayFunnelAnalytics.Entrypoint.EarlyPayIncentivePromo)
                levelUpEvents.sendEvent(LevelUpEvent.GoToDDSetupFlow())
            }

            CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_KYC_PASSED -> levelUpEvents.sendEvent(LevelUpEvent.ShowDDAccountUpgradeKYC)
            CardType.EARN_IN_CARD_ENROLLMENT_PROMO_CARD_VALUE_PROP -> {
                levelUpEvents.sendEvent(
                    LevelUpEvent.GoToRalvoRioCardOnboarding(
                        IntentKey.RalvoRioCardOnboarding(
                            source = IntentKey.RalvoRioCardOnboarding.Source.PromoCard
                        )
                    )
                )
            }
            CardType.AUTOPAY_PROMO_CARD -> levelUpEvents.sendEvent(
                LevelUpEvent.GoToAutopayUpsell(
                    source = IntentKey.AutopayUpsell.Source.PromoCard
                )
            )
            CardType.AUTOPAY_CARD_FEES_PROMO_CARD -> {
                levelUpEvents.sendEvent(
                    LevelUpEvent.GoToAutopayUpsellWithRefresh(
                        source = IntentKey.AutopayUpsell.Source.PromoCard
                    )
                )
            }
            CardType.CAR_INSURANCE_PROMO_CARD -> {
                levelUpEvents.sendEvent(
                    LevelUpEvent.GoToCarInsurance(IntentKey.CarInsurance.CarInsuranceSource.PromoCard)
                )
            }
            CardType.GPS_EARNINGS_PROMO_CARD -> levelUpEvents.sendEvent(LevelUpEvent.GpsValuePropsScreen)
            CardType.QUORUM_IN_APP_CAMPAIGN_PROMO_CARD -> levelUpEvents.sendEvent(LevelUpEvent.GoToQuorumExplainerScreen)
            CardType.CASHOUT_PROMO_CARD -> levelUpEvents.sendEvent(LevelUpEvent.GoToCashoutOnboarding)
            CardType.DD_ACCOUNT_DOWNGRADE_EXPLAINER_PROMO_CARD -> levelUpEvents.sendEvent(LevelUpEvent.GoToDowngradeExplainerScreen)
            CardType.PRIVONOR_PROMO_CARD -> levelUpEvents.sendEvent(LevelUpEvent.GoToPrivonor(IntentKey.Privonor.PrivonorSource.PromoCard))
            CardType.PERSONAL_LOAN_PROMO_CARD -> levelUpEvents.sendEvent(LevelUpEvent.GoToPersonalLoan(IntentKey.PersonalLoan.PersonalLoanSource.PromoCard))
            CardType.CASHBACK_REWARDS_PROMO_CARD -> {
                levelUpEvents.sendEvent(
                    LevelUpEvent.GoToMarketplaceOfferLanding(
                        listingId = cashbackRewardsUiStateRepo.getTitle(),
                        source = IntentKey.MarketplacePromoTemplate.Source.PromoCard
                    )
                )
            }
            CardType.CASHBACK_REWARDS_ENROLLED_PROMO_CARD -> {
                levelUpEvents.sendEvent(
                    LevelUpEvent.GoToCashbackRewards(
                        intentKey = IntentKey.CashbackOffer(
                            source = IntentKey.CashbackOffer.CashbackOfferSource.PromoCard,
                            flow = IntentKey.CashbackOffer.CashbackOfferFlow.CatalogPage
                        )
                    )
                )
            }
            CardType.RECURRING_TRANSFER_OUT_PROMO_CARD -> {
                levelUpEvents.sendEvent(LevelUpEvent.GoToRecurringTransferOutValueProp)
            }
            CardType.AFFORDABLE_BENEFITS_PROMO_CARD -> {
                levelUpEvents.sendEvent(
                    LevelUpEvent.GoToMarketplaceOfferLanding(
                        listingId = affordableBenefitsConfigVars.listingId,
                        source = IntentKey.MarketplacePromoTemplate.Source.PromoCard
                    )
                )
            }
            CardType.PREVI_MOBILE_PROMO_CARD -> {
                // Reads enrolled from the first PreviMobilePromoCardProvider, or uses false when
                // there is none. When true, the landing page is skipped and the webview product is
                // "previ-mobile"; when false, the landing page shows and webviewProduct is null.
                val promo = providers.filterIsInstance<PreviMobilePromoCardProvider>().firstOrNull()?.enrolled ?: false
                levelUpEvents.sendEvent(
                    LevelUpEvent.GoToMarketplaceOfferLanding(
                        listingId = Offer.PREVI_MOBILE.listingId,
                        source = IntentKey.MarketplacePromoTemplate.Source.PromoCard,
                        skipLandingPage = promo,
                        webviewProduct = if (promo) "previ-mobile" else null
                    )
                )
            }
        }
    }

    // The first call finds no saved flag, so firstLoad is true and true is stored. Every later
    // call then finds true, so firstLoad is false and false is stored.
    fun refreshAll(fromRestart: Boolean) {

        val firstLoad = savedStateHandle.get<Boolean>(KEY_FIRST_LOAD) == null
        savedStateHandle[KEY_FIRST_LOAD] = firstLoad
        // The seen cards and the cache are cleared before any provider reloads, so visibility is
        // recorded afresh against the new list.
        clearCache()
        viewModelScope.launch {
            // refreshing goes true before any provider work is started. It goes false once every
            // refreshContent call in the loop has returned. The alert toast refreshes and the
            // toggle calls run in child coroutines that are not awaited, so they may still be
            // running when the flag turns false.
            refreshing.value = true
            // Each alert toast's provider loads what its toast needs (the verify-contact one the user's profile, which the
            // settings tab shows too), each in a coroutine of its own.
            alertToastProviders.forEach { launch { AlertToastRefreshAction(it)() } }
            providers.forEach {
                // toggle is the providers' own refresh (their data sources), each in a coroutine of its
                // own so that one that waits doesn't hold up the others; refreshContent their content's.
                launch { it.toggle(fromRestart) }
                it.refreshContent(fromRestart)
            }
            refreshing.value = false
            // The performance tracker is subscribed only after the loop, and this happens on every
            // refreshAll call.
            cardPerformanceTracker.subscribe(providers.map { it.cardFlow }, viewModelScope)
        }
    }

    fun launchCardViewTracker() {
        // Reading the lazy property starts card view tracking on the first call; later calls
        // change nothing.
        lazyCardTrackingJob
    }

    fun alertCardClosed(alertCardType: AlertCardType) {
        // The close is handled in a coroutine, so this returns before the handling completes.
        viewModelScope.launch { AlertCardClosedCoroutine(alertCardType, this@LevelUpViewModel)() }
    }

    fun promoCardClosed(cardType: CardType) {
        // The close is handled in a coroutine, so this returns before the handling completes.
        viewModelScope.launch { PromoCardClosedAction(this@LevelUpViewModel, cardType)() }
    }

    // Suspends until HandleCardEventCoroutine finishes, so callers must already be inside a
    // coroutine.
    internal suspend fun trackLockCardSettingsUpdate(event: LevelUpCardEvent) {
        HandleCardEventCoroutine(this, event)()
    }

    private fun clearCache() {
        visibleCardKeys.clear()
        cardCache.clear()
    }

    // The entrypoint is stored first because buildProperties reads it. The tracked properties
    // therefore describe this entrypoint. Toast clicks and promo cards both use this.
    fun trackEntrypointClicked(entrypoint: EarlyPayFunnelAnalytics.Entrypoint) {
        earlyPayFunnelAnalytics.setEntrypoint(entrypoint)
        trackingManager.trackElementInteraction(
            "Home Screen Card Button",
            "Home",
            earlyPayFunnelAnalytics.buildProperties(
                EarlyPayFunnelAnalytics.FunnelStep.ClickEntrypoint
            )
        )
    }
}
