/*
 * Builds the screen state for a tabbed offers-list-preview home screen and turns user input there
 * into navigation events and analytics. Five private state flows (user name, tabs, refresh flag,
 * credit monitoring, enrolled offers) feed one combined `uiState`. That flow resolves placeholder
 * rows in the tabs against the credit-monitoring and enrolled-offer state each time any source
 * changes. Loading runs in a fixed order, first promotions and then enrolled offers and credit
 * monitoring, because the credit step reads the tabs that the promotion step just stored. Taps and
 * promo actions become `SingleEvent`s on `navigationEvents` for the host to consume.
 */
package com.ralvorio.offerslistpreview.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.creditmonitoring.cards.CreditMonitoringCardsUiState
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase
import com.ralvorio.data.authentication.identity.IdentityState
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase
import com.ralvorio.data.marketplace.repo.MarketplaceRepository
import com.ralvorio.data.marketplace.template.domain.models.Offer
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.network.marketplaceexternal.model.MarketplaceProductPath
import com.ralvorio.network.marketplaceexternal.model.MarketplaceWebViewRequest
import com.ralvorio.offerslistpreview.analytics.OLPCardAnalyticsData
import com.ralvorio.offerslistpreview.analytics.OLPHomeViewModelTracker
import com.ralvorio.offerslistpreview.compose.models.CategoryTab
import com.ralvorio.offerslistpreview.compose.models.GradientConfig
import com.ralvorio.offerslistpreview.compose.models.HeaderCardState
import com.ralvorio.offerslistpreview.compose.models.HomeCardState
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.usecases.GetEnrolledOfferIdsUseCase
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.toColor
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.platform.services.logger.logWarning
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * `getEnrolledOfferIdsUseCase` has no `val`, so it is only a constructor parameter and is used
 * solely to initialise `enrolledOfferIds`. `versionName` is passed unchanged to the placements
 * request.
 */
class OLPHomeViewModel(
    private val versionName: String,
    private val userModelPrefs: UserModelPrefs,
    private val getUserIdentityUseCase: GetUserIdentityUseCase,
    private val getPromotionsWithPropertiesUseCase: GetPromotionsWithPropertiesUseCase,
    private val uiBuilder: OLPHomeUiFactory,
    private val affordableBenefitsConfigVars: AffordableBenefitsConfigVars,
    private val previMobileConfigVars: PreviMobileConfigVars,
    private val cashbackRewardsConfigVars: CashbackRewardsConfigVars,
    private val creditMonitoringStatusUseCase: CreditMonitoringStatusUseCase,
    private val marketplaceRepository: MarketplaceRepository,
    private val loggerManager: LoggerManager,
    private val tracker: OLPHomeViewModelTracker,
    getEnrolledOfferIdsUseCase: GetEnrolledOfferIdsUseCase
) : ViewModel() {

    /**
     * An empty string marks the greeting as still loading. The init block always writes a
     * non-empty value, so the greeting stays loading only until the identity lookup finishes.
     */
    private val userNameState = MutableStateFlow("")
    /**
     * Starts as Loading and is replaced by Success or Error in `loadPromotionsInternal`. Only
     * `onRefresh` sets it back to Loading, and only from Error.
     */
    private val tabsState = MutableStateFlow<OLPHomeViewState.TabsState>(OLPHomeViewState.TabsState.Loading)
    /**
     * True only while `onRefresh` runs its reload sequence. Its `finally` resets the flag even on
     * failure or cancellation.
     */
    private val isRefreshing = MutableStateFlow(false)
    /**
     * Starts as Loading, so any CreditMonitoringLoading row keeps its loading form until
     * `loadCreditMonitoringScoreIfNeeded` stores a result.
     */
    private val creditMonitoringState = MutableStateFlow<CreditMonitoringCardsUiState>(
        CreditMonitoringCardsUiState.Loading
    )
    /**
     * Holds the enrollment flags and URLs used to fill AVIBRA placeholder rows, plus the spinner
     * flag for an in-flight promo web-view lookup.
     */
    private val enrolledOffersState = MutableStateFlow(EnrolledOffersState())

    /**
     * The rows stored in `tabsState` stay raw, with loading and placeholder rows left in place.
     * Both resolution passes below rerun whenever any of the five sources emits, so a later credit
     * or enrollment result rewrites the rows without reloading promotions. `stateIn` with
     * `Eagerly` starts collecting at once in `viewModelScope`, and collectors see the default
     * `OLPHomeViewState()` until the first combined value arrives.
     */
    val uiState: StateFlow<OLPHomeViewState> = combine(
        userNameState,
        tabsState,
        isRefreshing,
        creditMonitoringState,
        enrolledOffersState
    ) { userName, tabs, isRefreshing, creditMonitoringState, enrolledOffersState ->
        val greeting = when {
            // Emptiness is the only loading marker. A name such as "Hi, Ana" becomes
            // `Greeting.Success("Hi, Ana")` unchanged.
            userName.isEmpty() -> OLPHomeViewState.Greeting.Loading
            else -> OLPHomeViewState.Greeting.Success(userName)
        }

        // Resolve loading tabs with credit monitoring state
        val tabsWithResolvedCreditMonitoring = when (tabs) {
            is OLPHomeViewState.TabsState.Success -> {
                // This pass touches only CreditMonitoringLoading rows and leaves every other row
                // as it is. Non-Success tab states pass through untouched.
                tabs.copy(
                    tabs = tabs.tabs.map { tab ->
                        tab.copy(
                            content = tab.content.copy(
                                rows = tab.content.rows.mapNotNull { row ->
                                    if (row is OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.CreditMonitoringLoading) {
                                        // Hide and both promo states return null, so `mapNotNull`
                                        // removes the row. Loading keeps a loading row, and
                                        // ShowScore turns it into a filled credit card.
                                        when (creditMonitoringState) {
                                            CreditMonitoringCardsUiState.Hide,
                                            is CreditMonitoringCardsUiState.ShowPromo,
                                            is CreditMonitoringCardsUiState.ShowPromoCardInScoreSpot -> null
                                            // This is rebuilt with the same `offerId`, so the row
                                            // is equivalent to the input row and can be resolved
                                            // again on a later emission.
                                            CreditMonitoringCardsUiState.Loading -> {
                                                OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.CreditMonitoringLoading(
                                                    offerId = row.offerId
                                                )
                                            }
                                            is CreditMonitoringCardsUiState.ShowScore -> {
                                                // Copies the score fields from the ShowScore state.
                                                // The destination is always the credit monitoring
                                                // details screen with the OLP screen context.
                                                OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.CreditMonitoring(
                                                    currentCreditScore = creditMonitoringState.currentCreditScore,
                                                    upperCreditScoreBound = creditMonitoringState.upperCreditScoreBound,
                                                    lowerCreditScoreBound = creditMonitoringState.lowerCreditScoreBound,
                                                    cardTitleText = creditMonitoringState.cardTitleText,
                                                    scoreChangeText = creditMonitoringState.scoreChangeText,
                                                    ctaText = creditMonitoringState.ctaText,
                                                    ctaIntentKey = IntentKey.CreditMonitoringDetails(
                                                        screenContext = IntentKey.CreditMonitoringDetails.ScreenContext.OLP
                                                    )
                                                )
                                            }
                                        }
                                    } else {
                                        row
                                    }
                                }
                            )
                        )
                    }
                )
            }
            else -> tabs
        }

        // The second pass runs on the output of the first and resolves only Placeholder rows from
        // the enrolled-offers state. All other rows, and non-Success states, are returned as they
        // are.
        val resolvedTabs = when (val state = tabsWithResolvedCreditMonitoring) {
            is OLPHomeViewState.TabsState.Success -> {
                state.copy(
                    tabs = state.tabs.map { tab ->
                        tab.copy(
                            content = tab.content.copy(
                                rows = tab.content.rows.mapNotNull { row ->
                                    if (row is OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.Placeholder) {
                                        // Each AVIBRA placeholder can hold up to two entries: the
                                        // AVIBRA offer first, then the PREVI offer, both in the
                                        // same row.
                                        when (row.type) {
                                            OLPHomeCustomCardType.AVIBRA -> {
                                                // An entry is added only when its enrolled flag is
                                                // true and its URL is non-null and not blank. For
                                                // example, enrolled with URL "" gives no entry,
                                                // while enrolled with a real URL gives one entry
                                                // whose action carries that URL.
                                                val enrolledOffers = buildList {
                                                    val avibraUrl = enrolledOffersState.avibraEnrolledOfferUrl
                                                    if (enrolledOffersState.isAvibraEnrolled && avibraUrl != null && avibraUrl.isNotBlank()) {
                                                        add(
                                                            OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.EnrolledOffers.EnrolledOffer(
                                                                icon = DSIcons.General.shieldCheck,
                                                                description = affordableBenefitsConfigVars.offersCardDescription,
                                                                ctaAction = OLPHomeAction.CustomCard(
                                                                    type = OLPHomeCustomCardType.AVIBRA,
                                                                    url = avibraUrl
                                                                )
                                                            )
                                                        )
                                                    }
                                                    // The PREVI entry is tagged with the PREVI type, so
                                                    // a tap on it goes to the generic web-view event in
                                                    // `handleAction`.
                                                    val previUrl = enrolledOffersState.previEnrolledOfferUrl
                                                    if (enrolledOffersState.isPreviEnrolled && previUrl != null && previUrl.isNotBlank()) {
                                                        add(
                                                            OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.EnrolledOffers.EnrolledOffer(
                                                                icon = DSIcons.Communication.phone,
                                                                description = previMobileConfigVars.offersCardDescription,
                                                                ctaAction = OLPHomeAction.CustomCard(
                                                                    type = OLPHomeCustomCardType.PREVI,
                                                                    url = previUrl
                                                                )
                                                            )
                                                        )
                                                    }
                                                }
                                                // With no qualifying entries, the row returns null
                                                // and `mapNotNull` drops it from the tab.
                                                if (enrolledOffers.isNotEmpty()) {
                                                    OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.EnrolledOffers(
                                                        offerId = row.offerId,
                                                        offers = enrolledOffers
                                                    )
                                                } else {
                                                    null
                                                }
                                            }
                                            // PREVI placeholders are always dropped. Only AVIBRA
                                            // placeholders are created in
                                            // `loadPromotionsInternal`.
                                            OLPHomeCustomCardType.PREVI -> {
                                                null
                                            }
                                        }
                                    } else {
                                        row
                                    }
                                }
                            )
                        )
                    }
                )
            }
            else -> {
                state
            }
        }

        // The spinner flag for web-view promo actions comes from the enrolled-offers state, so
        // toggling it also reruns both resolution passes.
        OLPHomeViewState(
            greeting = greeting,
            tabsState = resolvedTabs,
            isRefreshing = isRefreshing,
            isLoadingWebViewAction = enrolledOffersState.isLoadingWebViewAction
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        OLPHomeViewState()
    )

    /**
     * Collection starts eagerly with an empty list. All readers use `.value`, so any read taken
     * before the first emission sees no enrolled offers. Kotlin runs initializers and `init` in
     * textual order, so this field is set before the `init` coroutines start.
     */
    private val enrolledOfferIds = getEnrolledOfferIdsUseCase.execute()
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = emptyList())

    /**
     * Internal so other code in the module can post events. Each event is wrapped in a
     * `SingleEvent` so that an observer consumes it once.
     */
    internal val navigationEventsSource = MutableLiveData<SingleEvent<OLPHomeEvent>>()
    val navigationEvents: LiveData<SingleEvent<OLPHomeEvent>> = navigationEventsSource

    /**
     * Two independent coroutines run here, so the greeting does not wait for promotions and
     * promotions do not wait for the greeting.
     */
    init {
        // Uses the identity's first name when it is available and non-null. Otherwise it falls
        // back to the name stored in user prefs.
        viewModelScope.launch {
            val userName = when (val identity = getUserIdentityUseCase.getIdentityState()) {
                is IdentityState.Available -> identity.identity.firstName ?: userModelPrefs.firstName
                is IdentityState.Unavailable -> userModelPrefs.firstName
            }
            // A blank name gives the greeting without a name. Both branches produce a non-empty
            // string, which moves the greeting out of Loading.
            userNameState.update {
                if (userName.isBlank()) "Hi \uD83D\uDC4B"
                else "Hi, $userName \uD83D\uDC4B"
            }
        }

        // The order matters. `loadCreditMonitoringScoreIfNeeded` inspects `tabsState.value`, and
        // before promotions are stored it would find Loading and return. That would leave the
        // credit state at Loading.
        viewModelScope.launch {
            loadPromotionsInternal()
            refreshEnrolledOffersState()
            loadCreditMonitoringScoreIfNeeded()
        }
    }

    /**
     * Fetches the marketplace web-view URL for a promo action. It returns null when the call fails
     * or yields a blank URL, so the caller skips navigation in both cases.
     */
    private suspend fun getPromoWebViewUrl(action: PromoAction.WebView): String? {
        // Affordable-benefits actions, matched by `isAffordableBenefitsView`, use the configured
        // listing id as the path. Every other action uses its own product.
        val effectiveProduct = if (isAffordableBenefitsView(action)) {
            affordableBenefitsConfigVars.listingId
        } else {
            action.product
        }
        // These values go only to the warning logs below and are not sent with the request.
        val params = mapOf(
            "campaign" to "home-screen-card",
            "product" to effectiveProduct,
            "context" to action.context
        )
        // The fixed campaign string is passed as `userId`.
        return when (val result = marketplaceRepository.getWebviewUrl(
            path = effectiveProduct,
            userId = "home-screen-card"
        )) {
            is Try.Success -> result.value.ifBlank { null }.also { url ->
                if (url == null) {
                    // A successful call with a blank URL is logged without a cause.
                    loggerManager.logWarningWithParams(
                        message = "Failed to load OLP promo webview URL",
                        targets = emptyList(),
                        params = params
                    )
                }
            }
            is Try.Failure -> {
                // A failed call is logged with its exception, and the method returns null, just as
                // for a blank URL.
                loggerManager.logWarning(
                    cause = result.exception,
                    message = "Failed to load OLP promo webview URL",
                    params = params
                )
                null
            }
        }
    }

    /**
     * Decides whether credit monitoring is needed by scanning the stored tabs. With tabs in
     * Loading or Error it returns at once, and the credit state keeps its previous value.
     */
    private suspend fun loadCreditMonitoringScoreIfNeeded() {
        val currentState = tabsState.value
        val tabs = (currentState as? OLPHomeViewState.TabsState.Success)?.tabs ?: return
        val hasCreditMonitoringLoading = tabs.any { tab ->
            tab.content.rows.any {
                it is OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.CreditMonitoringLoading
            }
        }

        // If no tab contains a credit row, the state becomes Hide without calling the use case.
        if (!hasCreditMonitoringLoading) {
            creditMonitoringState.value = CreditMonitoringCardsUiState.Hide
            return
        }

        // The use case is refreshed before its card state is read. A null card state is treated as
        // Hide, which removes the credit rows in `uiState`.
        try {
            CreditMonitoringStatusUseCase.refresh(creditMonitoringStatusUseCase)
            creditMonitoringState.value = creditMonitoringStatusUseCase.getEnrolledCardState()
                ?: CreditMonitoringCardsUiState.Hide
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that clearing `viewModelScope` ends the coroutine
            // instead of being logged as a failure.
            throw e
        } catch (e: Exception) {
            // Any other exception is logged, and the state becomes Hide, so the loading row
            // disappears instead of staying stuck.
            loggerManager.logWarningWithCause(
                message = "Failed to load OLP credit monitoring score",
                cause = e
            )
            creditMonitoringState.value = CreditMonitoringCardsUiState.Hide
        }
    }

    /**
     * Fetches all OLP placements in one call. On success it builds one tab for each
     * `OffersListPreviewTab` entry, with rows in this order: the continue-enrollment card, header
     * cards, one your-enrolled-offers row, product cards, then custom cards. On failure it stores
     * an Error state with headers only.
     */
    private suspend fun loadPromotionsInternal() {
        when (val result = getPromotionsWithPropertiesUseCase.getPlacements(versionName, placements = olpPlacementIds)) {
            is Try.Success -> {
                val placementsMap = result.value
                // Every enum entry gets a tab even if no promotion matches it. Such a tab then
                // holds only the continue-enrollment card.
                val enrolledTabs = OLPHomeUiFactory.Companion.OffersListPreviewTab.entries.map { tab ->
                    val rows = mutableListOf<OLPHomeViewState.TabsState.Tab.TabContent.Row>()

                    // Prepend ContinueEnrollmentCard — always present on every tab
                    uiBuilder.configVars.let { configVars ->
                        rows += OLPHomeViewState.TabsState.Tab.TabContent.Row.ContinueEnrollmentCard(
                            title = configVars.cashOutCardTitle,
                            subtitle = configVars.cashOutCardSubtitle
                        )
                    }

                    // The `when` is used as an expression and lists three entries with no `else`,
                    // so it covers every entry of the enum. That also makes the tab list
                    // non-empty.
                    val headerPlacementId = when (tab) {
                        OLPHomeUiFactory.Companion.OffersListPreviewTab.Earn -> PlacementId.OLPEarnHeader
                        OLPHomeUiFactory.Companion.OffersListPreviewTab.Manage -> PlacementId.OLPManageHeader
                        OLPHomeUiFactory.Companion.OffersListPreviewTab.Build -> PlacementId.OLPBuildHeader
                    }
                    // A missing placement yields null and adds no header rows. Every promotion
                    // whose `olp-context` equals the tab's category value and that has header
                    // layout adds its own header row.
                    val headerPromotions = placementsMap[headerPlacementId]?.promotions
                        ?.filter {
                            it.properties["olp-context"] == tab.categoryValue &&
                                it.layoutAttributes is LayoutAttributes.OLPHeaderLayoutAttributes
                        }

                    headerPromotions?.forEach {
                        // The cast cannot fail because the filter above kept only header layouts.
                        // The gradient start colour is used for both the background and the
                        // gradient start, and an empty image URL becomes null.
                        val headerState = (it.layoutAttributes as LayoutAttributes.OLPHeaderLayoutAttributes).let { attributes ->
                            HeaderCardState(
                                title = attributes.title,
                                ctaLabel = attributes.ctaLabel,
                                backgroundColor = attributes.gradientStartColor.toColor(),
                                gradientConfig = GradientConfig(
                                    startColor = attributes.gradientStartColor.toColor(),
                                    endColor = attributes.gradientEndColor.toColor()
                                ),
                                imageUrl = attributes.imageUrl.ifEmpty { null },
                                promoAction = attributes.ctaAction
                            )
                        }

                        // The "header-" prefix keeps this id distinct from a product card built
                        // from the same offer id, whose id is "product-" plus the offer id.
                        rows += OLPHomeViewState.TabsState.Tab.TabContent.Row.HeaderCard(
                            state = headerState,
                            id = "header-${it.offerId}"
                        )
                    }

                    // Collect YourEnrolledOffers promotions matching this tab's context.
                    // Multiple promotions per tab are all shown in a single YourEnrolledOffers row.
                    val enrolledOffersPromotions = placementsMap[PlacementId.OLPYourEnrolledOffers]
                        ?.promotions
                        ?.filter { promotion ->
                            promotion.properties["olp-context"] == tab.categoryValue &&
                                promotion.layoutAttributes is LayoutAttributes.OLPYourEnrolledOfferLayoutAttributes
                        }
                    // When the placement is missing or nothing matches, no row is added. Otherwise
                    // all matches share one row under the configured title.
                    if (!enrolledOffersPromotions.isNullOrEmpty()) {
                        rows += OLPHomeViewState.TabsState.Tab.TabContent.Row.YourEnrolledOffers(
                            title = uiBuilder.configVars.yourOffersTitle,
                            offers = enrolledOffersPromotions.map { promotion ->
                                val attrs = promotion.layoutAttributes
                                    as LayoutAttributes.OLPYourEnrolledOfferLayoutAttributes
                                OLPHomeViewState.TabsState.Tab.TabContent.Row.YourEnrolledOffers.YourEnrolledOffer(
                                    icon = attrs.icon,
                                    title = attrs.title,
                                    ctaAction = attrs.action
                                )
                            }
                        )
                    }

                    // OLPCard promotions are filtered only by context, and their layout type
                    // decides the row kind. Layouts of any other type are dropped through
                    // `mapNotNull`, and a missing placement gives an empty list.
                    val cardPlacementRows = placementsMap[PlacementId.OLPCard]
                        ?.promotions
                        ?.filter { it.properties["olp-context"] == tab.categoryValue }
                        ?.mapNotNull { promotion ->
                            when (val attrs = promotion.layoutAttributes) {
                                is LayoutAttributes.OLPCardLayoutAttributes -> {
                                    // An empty image URL becomes a null illustration.
                                    val homeCardState = HomeCardState(
                                        titleText = attrs.title,
                                        subtitleText = attrs.subtitle,
                                        ctaButtonText = attrs.ctaLabel,
                                        promoAction = attrs.ctaAction,
                                        illustrationUrl = attrs.imageUrl.takeIf { it.isNotEmpty() }
                                    )
                                    OLPHomeViewState.TabsState.Tab.TabContent.Row.ProductCard(
                                        state = homeCardState,
                                        id = "product-${promotion.offerId}"
                                    )
                                }
                                is LayoutAttributes.OLPCustomCardLayoutAttributes -> {
                                    // The `customOverride` property chooses the custom card.
                                    // "credit-monitoring" gives a credit loading row and
                                    // "affordable-benefits" gives an AVIBRA placeholder. Any other
                                    // or missing value drops the promotion. Both kinds of row are
                                    // resolved later in `uiState`.
                                    val customOverrideId = promotion.properties["customOverride"]
                                    when (customOverrideId) {
                                        "credit-monitoring" -> {
                                            OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.CreditMonitoringLoading(promotion.offerId)
                                        }
                                        "affordable-benefits" -> {
                                            OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.Placeholder(OLPHomeCustomCardType.AVIBRA, promotion.offerId)
                                        }
                                        else -> {
                                            null
                                        }
                                    }
                                }
                                else -> {
                                    null
                                }
                            }
                        } ?: emptyList()

                    // `filter` keeps relative order, so this is a stable partition. For example,
                    // [custom A, product B, product C] becomes [B, C, A].
                    val productCards = cardPlacementRows.filter {
                        it !is OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard
                    }
                    // Custom cards should be at the bottom of the list
                    val customCards = cardPlacementRows.filter {
                        it is OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard
                    }
                    rows += (productCards + customCards)

                    // The tab label comes from the UI factory, while the id and analytics id come
                    // from the enum entry.
                    val categoryTab = CategoryTab(
                        id = tab.id,
                        label = uiBuilder.getTabValue(tab),
                        analyticsId = tab.analyticsId
                    )
                    OLPHomeViewState.TabsState.Tab(
                        header = categoryTab,
                        content = OLPHomeViewState.TabsState.Tab.TabContent(
                            rows = rows
                        )
                    )
                }
                // The selection must be resolved before `tabsState` is replaced, because
                // `resolveSelectedTabId` reads the previous selection from it.
                val selectedTabId = resolveSelectedTabId(tabs = enrolledTabs.mapTo(ArrayList()) { it.header })
                // Replacing the tabs state makes `uiState` rerun both resolution passes over the
                // new rows.
                tabsState.update {
                    OLPHomeViewState.TabsState.Success(
                        tabs = enrolledTabs,
                        selectedTabId = selectedTabId
                    )
                }
            }
            is Try.Failure -> {
                // On failure the tabs carry headers only, so the screen can still show its tab bar
                // in the Error state.
                val fallbackTabs = OLPHomeUiFactory.Companion.OffersListPreviewTab.entries.mapTo(ArrayList()) { tab ->
                    CategoryTab(
                        id = tab.id,
                        label = uiBuilder.getTabValue(tab),
                        analyticsId = tab.analyticsId
                    )
                }
                // The current selection survives a failed load when its id is still among the
                // tabs.
                val selectedTabId = resolveSelectedTabId(tabs = fallbackTabs)
                tabsState.update {
                    OLPHomeViewState.TabsState.Error(
                        tabs = fallbackTabs,
                        selectedTabId = selectedTabId
                    )
                }
                // An error screen view is tracked on every failed load, including retries through
                // `onRefresh`.
                tracker.trackingManager.trackScreenViewWithDefaults(
                    screenName = "Offers List Preview - Error"
                )
            }
        }
    }

    /**
     * Enrollment is checked against the current snapshot of `enrolledOfferIds` by listing id. The
     * AVIBRA URL is fetched from the marketplace only when enrolled. The PREVI URL comes from
     * config, and a blank value becomes null.
     */
    private suspend fun refreshEnrolledOffersState() {
        val avibraListingId = affordableBenefitsConfigVars.listingId
        val isAvibraEnrolled = enrolledOfferIds.value.contains(avibraListingId)
        val previListingId = Offer.PREVI_MOBILE.listingId
        val isPreviEnrolled = enrolledOfferIds.value.contains(previListingId)

        // `copy` keeps `isLoadingWebViewAction` as it is, so a refresh during a web-view lookup
        // does not clear the spinner.
        enrolledOffersState.update { state ->
            state.copy(
                isAvibraEnrolled = isAvibraEnrolled,
                avibraEnrolledOfferUrl = if (isAvibraEnrolled) getAvibraEnrolledOfferUrl() else null,
                isPreviEnrolled = isPreviEnrolled,
                previEnrolledOfferUrl = if (isPreviEnrolled) previMobileConfigVars.enrolledUrl.takeIf { it.isNotBlank() } else null
            )
        }
    }

    /**
     * Fetches the AVIBRA web URL using a fixed product path, the fixed campaign string as `userId`
     * and an empty request map. A blank result becomes null without logging, and a failure is
     * logged and becomes null. It serves both the enrolled-offer refresh and affordable-benefits
     * promo taps.
     */
    private suspend fun getAvibraEnrolledOfferUrl(): String? {
        val campaign = "home-screen-card"
        val listingId = affordableBenefitsConfigVars.listingId
        val product = MarketplaceProductPath.AffordableMinusBenefitsMinusLIOI3z

        // These values are used only in the failure log. The product path is logged through
        // `toString()`.
        val params = mapOf(
            "campaign" to campaign,
            "listingId" to listingId,
            "product" to product.toString()
        )
        return when (val result = marketplaceRepository.getWebUrl(
            userId = campaign,
            path = product,
            request = MarketplaceWebViewRequest(emptyMap())
        )) {
            is Try.Success -> result.value.webviewUrl.ifBlank { null }
            is Try.Failure -> {
                loggerManager.logWarning(
                    cause = result.exception,
                    message = "Failed to load Avibra enrolled offer URL",
                    params = params
                )
                null
            }
        }
    }

    /**
     * An action counts as affordable benefits if its product is the literal "affordable-benefits"
     * or equals the configured listing id.
     */
    private fun isAffordableBenefitsView(action: PromoAction.WebView): Boolean {
        val avibraListingId = affordableBenefitsConfigVars.listingId
        return action.product == "affordable-benefits" ||
            action.product == avibraListingId
    }

    /**
     * Opens the marketplace promo template for a listing id, with the source marked as a promo
     * card.
     */
    private fun navigateToMarketplacePromo(product: String) {
        val intentKey = IntentKey.MarketplacePromoTemplate(
            listingId = product,
            source = IntentKey.MarketplacePromoTemplate.Source.PromoCard
        )
        navigationEventsSource.setSingleEventValue(OLPHomeEvent.NavigateIntent(intentKey))
    }

    /**
     * The onboarding intent receives the enum constant's `name` string, not the enum itself.
     */
    private fun navigateToFullOnboarding(enrollmentProduct: EnrollmentProduct) {
        val intentKey = IntentKey.FullOnboardingFlow(
            enrollmentProduct = enrollmentProduct.name,
            screenContext = ScreenContext.OLPHomeScreen,
        )
        navigationEventsSource.setSingleEventValue(OLPHomeEvent.NavigateOnboardingFlow(intentKey))
    }

    /**
     * Turns a UI action into at most one navigation event. Only web-view promos do work before
     * emitting, in a coroutine. Every other branch emits synchronously.
     */
    fun handleAction(action: OLPHomeAction) {
        when (action) {
            is OLPHomeAction.CustomCard -> {
                // A null URL emits nothing. Entries built in `uiState` always carry a non-blank
                // URL.
                val url = action.url
                when (action.type) {
                    OLPHomeCustomCardType.AVIBRA -> {
                        if (url != null) {
                            // AVIBRA goes to the dedicated affordable-benefits web view, and PREVI
                            // goes to the generic web view.
                            navigationEventsSource.setSingleEventValue(OLPHomeEvent.NavigateAffordableBenefitsWebView(url))
                        }
                    }
                    OLPHomeCustomCardType.PREVI -> {
                        if (url != null) {
                            navigationEventsSource.setSingleEventValue(OLPHomeEvent.NavigateWebView(url))
                        }
                    }
                }
            }
            is OLPHomeAction.Intent -> {
                // Intent actions are forwarded with their key unchanged.
                navigationEventsSource.setSingleEventValue(
                    OLPHomeEvent.NavigateIntent(action.intentKey)
                )
            }
            is OLPHomeAction.Promo -> {
                when (val layoutAction = action.promoAction) {
                    is PromoAction.WebView -> {
                        // The spinner flag is set before the lookup and cleared in `finally`. It
                        // is therefore cleared after a null-URL early return, a thrown exception
                        // or cancellation.
                        viewModelScope.launch {
                            enrolledOffersState.update { it.copy(isLoadingWebViewAction = true) }
                            try {
                                // Affordable-benefits actions fetch the AVIBRA URL, and all others
                                // use the generic promo web-view URL.
                                val url = if (isAffordableBenefitsView(layoutAction)) {
                                    getAvibraEnrolledOfferUrl()
                                } else {
                                    getPromoWebViewUrl(layoutAction)
                                }
                                if (url == null) {
                                    // With no URL no event is sent. The fetch methods have already
                                    // logged failures, but a blank AVIBRA URL is not logged.
                                    return@launch
                                }

                                // The same check is repeated to choose the event type, so an
                                // affordable-benefits URL always opens the dedicated web view.
                                if (isAffordableBenefitsView(layoutAction)) {
                                    navigationEventsSource.setSingleEventValue(
                                        OLPHomeEvent.NavigateAffordableBenefitsWebView(url)
                                    )
                                } else {
                                    navigationEventsSource.setSingleEventValue(
                                        OLPHomeEvent.NavigateWebView(url)
                                    )
                                }
                            } finally {
                                enrolledOffersState.update { it.copy(isLoadingWebViewAction = false) }
                            }
                        }
                    }
                    is PromoAction.AppNavigation -> {
                        // Some app-navigation actions are resolved here into marketplace or
                        // onboarding destinations. PARTNER_BANK and any unlisted action go to the
                        // host unchanged as NavigatePromoAction.
                        when (layoutAction.action) {
                            AppNavigationAction.PARTNER_BANK -> {
                                navigationEventsSource.setSingleEventValue(OLPHomeEvent.NavigatePromoAction(layoutAction))
                            }
                            AppNavigationAction.AFFORDABLE_BENEFITS -> {
                                // Uses the same configured listing id that the enrollment check
                                // and `isAffordableBenefitsView` use.
                                val availabiliArrListingId = affordableBenefitsConfigVars.listingId
                                navigateToMarketplacePromo(availabiliArrListingId)
                            }
                            AppNavigationAction.PREVI_MOBILE -> {
                                // Uses the same listing id that `refreshEnrolledOffersState`
                                // checks for PREVI enrollment.
                                val previMobileListingId = Offer.PREVI_MOBILE.listingId
                                navigateToMarketplacePromo(product = previMobileListingId)
                            }
                            AppNavigationAction.CASHBACK_REWARD -> {
                                val listingId = cashbackRewardsConfigVars.cashbackRewardsListingId
                                navigateToMarketplacePromo(product = listingId)
                            }
                            AppNavigationAction.CASHOUT -> {
                                // Leads to the same onboarding flow as the continue-enrollment
                                // card.
                                navigateToFullOnboarding(EnrollmentProduct.CashOut)
                            }
                            else -> {
                                // Any other action is passed through for the host to handle.
                                navigationEventsSource.setSingleEventValue(OLPHomeEvent.NavigatePromoAction(layoutAction))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Full reload triggered by the user. From Error it tracks the retry tap and shows Loading.
     * From Success the old tabs stay visible while the refresh flag is set. The reload steps run
     * in the same order as in `init`.
     */
    fun onRefresh() {
        viewModelScope.launch {
            if (tabsState.value is OLPHomeViewState.TabsState.Error) {
                tracker.trackingManager.trackElementInteractionWithDefaults(
                    elementName = "Try again",
                    screenName = "Offers List Preview - Error"
                )
                tabsState.update { OLPHomeViewState.TabsState.Loading }
            }
            // The refresh flag is set after any switch to Loading and is reset in `finally` even
            // if a step throws.
            isRefreshing.update { true }
            try {
                loadPromotionsInternal()
                refreshEnrolledOffersState()
                loadCreditMonitoringScoreIfNeeded()
            } finally {
                isRefreshing.update { false }
            }
        }
    }

    /**
     * A lighter reload that keeps the current promotions and does not touch the refresh flag. The
     * credit check reuses the tabs already stored.
     */
    fun refresh() {
        viewModelScope.launch {
            refreshEnrolledOffersState()
            loadCreditMonitoringScoreIfNeeded()
        }
    }

    /**
     * Keeps the previous selection when its id is still present, otherwise picks the first tab.
     * For example, a previous "build" with new tabs [earn, manage, build] stays "build", and with
     * no previous selection it becomes "earn". `first()` would throw on an empty list, but callers
     * always pass one tab per enum entry.
     */
    private fun resolveSelectedTabId(tabs: ArrayList<CategoryTab>): String {
        val currentSelectedTabId = when (val state = tabsState.value) {
            is OLPHomeViewState.TabsState.Success -> state.selectedTabId
            is OLPHomeViewState.TabsState.Error -> state.selectedTabId
            else -> null
        }
        return when {
            currentSelectedTabId != null && tabs.any { it.id == currentSelectedTabId } -> currentSelectedTabId
            else -> tabs.first().id
        }
    }

    /**
     * A tapped tab is selected, reported to the host with its analytics id and tracked as a top nav
     * button press.
     */
    fun onTabClicked(tabId: String, position: Int) {
        // The analytics id is resolved before selection, and the same value goes to both the host
        // event and the tracker. The offer id is null because a tab is not an offer.
        val tabAnalyticsId = resolveTabId(tabId)
        selectTab(tabId)
        navigationEventsSource.setSingleEventValue(OLPHomeEvent.OnHomeTabSelected(tabAnalyticsId))
        tracker.trackCardButtonPressed(
            tabName = tabAnalyticsId,
            cardPosition = position,
            enrolledOffers = enrolledOfferIds.value,
            offerId = null
        )
    }

    /**
     * A swipe selects the tab and reports it to the host like a tap, without a button press event.
     */
    fun onTabSwiped(tabId: String, position: Int) {
        // Unlike a tap, a swipe sends no tracker event.
        selectTab(tabId)
        navigationEventsSource.setSingleEventValue(OLPHomeEvent.OnHomeTabSelected(resolveTabId(tabId)))
    }

    /**
     * The continue-enrollment card starts full onboarding for cash out.
     */
    fun onCashOutCardClick() {
        navigateToFullOnboarding(EnrollmentProduct.CashOut)
    }

    /**
     * The continue-enrollment card is always the first row of a tab, so it reports position 0.
     */
    fun onCashoutCardVisible(topNavTab: String) {
        // This card has no CTA text for analytics, so an empty string is sent, and its card text
        // is the configured title.
        onCardVisible(
            OLPCardAnalyticsData(
                cardName = "Cashout",
                topNavTab = topNavTab,
                cardPosition = 0,
                cardText = uiBuilder.configVars.cashOutCardTitle,
                ctaText = ""
            )
        )
    }

    /**
     * Each view is tracked with the current snapshot of enrolled offer ids.
     */
    fun onCardVisible(data: OLPCardAnalyticsData) {
        tracker.trackCardViewed(data, enrolledOfferIds.value)
    }

    /**
     * Button presses also carry the current snapshot of enrolled offer ids.
     */
    fun onCardButtonPress(data: OLPCardAnalyticsData) {
        tracker.trackCardButtonPressed(data, enrolledOfferIds.value)
    }

    /**
     * Maps a tab id to its analytics id. An id that matches no enum entry is returned unchanged.
     */
    fun resolveTabId(tabId: String): String {
        return OLPHomeUiFactory.Companion.OffersListPreviewTab
            .entries
            .firstOrNull { it.id == tabId }
            ?.analyticsId
            ?: tabId
    }

    /**
     * A selection is kept for Success and Error. While Loading it is ignored, because no tabs
     * exist yet to select.
     */
    fun selectTab(tabId: String) {
        tabsState.update { currentState ->
            when (currentState) {
                is OLPHomeViewState.TabsState.Success -> {
                    currentState.copy(selectedTabId = tabId)
                }
                is OLPHomeViewState.TabsState.Error -> {
                    OLPHomeViewState.TabsState.Error(
                        tabs = currentState.tabs,
                        selectedTabId = tabId
                    )
                }
                OLPHomeViewState.TabsState.Loading -> currentState
            }
        }
    }

    companion object {
        /**
         * All five placements are requested in one call. Each tab reads its own header placement,
         * while the card and your-enrolled-offers placements are shared and split by each
         * promotion's `olp-context` property.
         */
        private val olpPlacementIds = listOf(
            PlacementId.OLPCard,
            PlacementId.OLPBuildHeader,
            PlacementId.OLPEarnHeader,
            PlacementId.OLPManageHeader,
            PlacementId.OLPYourEnrolledOffers
        )
    }

    /**
     * The defaults mean nothing enrolled, no URLs and no spinner, which is the state before the
     * first `refreshEnrolledOffersState`.
     */
    private data class EnrolledOffersState(
        val isAvibraEnrolled: Boolean = false,
        val avibraEnrolledOfferUrl: String? = null,
        val isPreviEnrolled: Boolean = false,
        val previEnrolledOfferUrl: String? = null,
        val isLoadingWebViewAction: Boolean = false
    )
}
