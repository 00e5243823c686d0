/*
 * Builds the product discovery card for the home level-up section as a flow of card models, and
 * reports loading outcomes and analytics while doing so. Each emission of the combined sources
 * picks one of two render modes from a config var. The backend ordering mode takes products from
 * the ordering provider and patches enrollment onto them. The legacy mode takes products from the
 * discovery use case, after config and enrollment gates. Both modes end in one shared builder that
 * applies hide rules, RUM reporting and analytics parameters. Separately, toggle and flow start
 * trigger refreshes, and promotion view and click events are tracked from the current ordering
 * state.
 */
package com.ralvorio.home.view.levelup.cardproviders.productdiscovery

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.filterNotNullValues
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel
import com.ralvorio.home.data.levelup.productdiscovery.ProductDiscoveryCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.HomeScreenProductsOrderProvider.OrderingState
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager
import com.ralvorio.platform.services.configuration.ConfigurationSourceState
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.product.usecase.ProductDiscoveryUseCase
import com.ralvorio.promotions.domain.rum.ProductDiscoveryOrderingRum
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Card provider whose cardFlow is cold, so each collector re-runs the onStart block and its
 * refresh; scope only hosts the backend ordering refresh job, and configurationSourceManager is
 * read once while the class is constructed.
 */
class ProductDiscoveryCardProvider(
    private val productDiscoveryUseCase: ProductDiscoveryUseCase,
    private val productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val homeScreenProductsOrderProvider: HomeScreenProductsOrderProvider,
    private val productDiscoveryConfigVars: ProductDiscoveryConfigVars,
    private val trackingManager: TrackingManager,
    private val logger: ProductDiscoveryTileLogger,
    private val scope: CoroutineScope,
    private val analyticsSessionManager: AnalyticsSessionManager,
    configurationSourceManager: ConfigurationSourceManager,
    private val productDiscoveryOrderingRum: ProductDiscoveryOrderingRum,
) : LevelUpCardProvider<ProductDiscoveryCardModel> {

    override fun dismiss() {
        // No-op.
    }

    /**
     * In backend ordering mode force is ignored and the refresh is deduplicated through
     * refreshOrderingIfEnabled; only the legacy path passes force on to the use case.
     */
    override suspend fun toggle(force: Boolean) {
        if (getRenderMode() == RenderMode.PromotionsOnly) {
            refreshOrderingIfEnabled()
            return
        }

        // Legacy path refreshes the product content.
        productDiscoveryUseCase.refresh(force)
    }

    /**
     * The mode is never cached: every caller re-reads the config var, so a config change takes
     * effect on the next combine emission or toggle.
     */
    private enum class RenderMode {
        Legacy,
        PromotionsOnly,
    }

    /**
     * Decision boundary for this provider.
     *
     * - [RenderMode.Legacy] — product content + enrollment, no backend ordering.
     * - [RenderMode.PromotionsOnly] — backend ordering is the sole source of
     *   products. Enrollment is still resolved here so the multi-product
     *   eligibility gate keeps working.
     */
    private fun getRenderMode(): RenderMode {
        return when {
            productDiscoveryConfigVars.isBackendOrderingEnabled -> RenderMode.PromotionsOnly
            else -> RenderMode.Legacy
        }
    }

    /**
     * Starts EXPANDED and feeds the combine directly, so setting it re-runs the whole card
     * pipeline and yields a card carrying the new status.
     */
    internal val expandStatus = MutableStateFlow(ExpandStatus.EXPANDED)

    /**
     * Single-flight launcher for the backend ordering request; the result reaches the UI only
     * through homeScreenProductsOrderProvider.state, which cardFlow combines.
     */
    private fun refreshOrderingIfEnabled() {
        if (getRenderMode() != RenderMode.PromotionsOnly) return
        // A second call while a request runs returns before RUM variant loading is restarted, so a
        // toggle during flow start shares the same request.
        if (refreshJob?.isActive == true) return
        // Variant loading is opened here and closed later from the card pipeline, when it reports
        // a hidden, failure or success outcome.
        productDiscoveryOrderingRum.startVariantLoading()
        refreshJob = scope.launch {
            try {
                when (val ordering = homeScreenProductsOrderProvider.refreshOrdering()) {
                    is Result.Success -> Unit // Flow emission drives the UI update
                    is Result.Failure -> {
                        logger.logEvent(
                            "[Discovery Tile] Warning",
                            "backend_ordering_failed",
                            ordering.error,
                        )
                    }
                }
            } finally {
                // Cleared in finally so that success, failure and cancellation all allow the next
                // call to launch a new request.
                refreshJob = null
            }
        }
    }

    /**
     * Holds the running ordering refresh, or null when none is in flight; checked together with
     * isActive in refreshOrderingIfEnabled.
     */
    private var refreshJob: Job? = null

    /**
     * When the manager yields no flow, a one-value FetchSuccess flow stands in, so the legacy
     * config gates never fire in that case.
     */
    private val configFlow = configurationSourceManager.observeDynamicContent<ConfigurationSourceState>(
        type = ConfigurationSourceType.DynamicContent,
    ) ?: flowOf(ConfigurationSourceState.FetchSuccess) // default to success when no source is available

    /**
     * combine emits nothing until every one of its five sources has produced a value; the onStart
     * emissions on product content and config guarantee those two never hold it back.
     */
    override val cardFlow: Flow<ProductDiscoveryCardModel> =
        combine(
            expandStatus,
            productDiscoveryUseCase.productContent
                .onStart { emit(Loadable.Initial()) },
            productRepository.getLoadableProducts(),
            homeScreenProductsOrderProvider.state,
            configFlow.onStart { emit(ConfigurationSourceState.FetchSuccess) },
        ) { expandStatus, productContentResult, enrolledProductsResult, orderingState,
            configState ->
            when (getRenderMode()) {
                // Backend ordering path: the enrollment gate runs first, then the ordering state,
                // and only a Success ordering reaches the card builder.
                RenderMode.PromotionsOnly -> {
                    // A null result means multi-product gating is off or the user is eligible;
                    // Loading or Hidden ends this emission, and only Hidden closes RUM variant
                    // loading.
                    resolveEnrollmentCard(enrolledProductsResult)
                        ?.let { enrollmentCard ->
                            if (enrollmentCard is ProductDiscoveryCardModel.Hidden) {
                                productDiscoveryOrderingRum.finishVariantLoading(enrolledProductsResult)
                            }
                            return@combine enrollmentCard
                        }

                    // An Initial ordering shows Loading, while a Failure shows the error card and
                    // reports "failure"; no enrollment patching happens for either.
                    when (orderingState) {
                        is OrderingState.Initial -> return@combine ProductDiscoveryCardModel.Loading()
                        is OrderingState.Failure -> {
                            // This runs on every combine emission while the ordering stays failed,
                            // for example on each expand toggle.
                            productDiscoveryOrderingRum.reportVariantLoadingOutput("failure")
                            return@combine errorCard()
                        }
                        is OrderingState.Success -> {
                            // handled below
                        }
                    }

                    // Build ProductDiscoveryContent from ordering + cached promotions data.
                    // Only include products that are eligible (present in promotionsData).
                    val content = homeScreenProductsOrderProvider.getPromotionsOnlyProducts(orderingState)
                    // Patch isEnrolled from enrolled products
                    val enrolledProducts =
                        (enrolledProductsResult as? Result.Success<EnrolledProducts>)?.data
                    // Maps each product id to one enrollment flag, with QuickCash and TransferOut
                    // both reading the cash-out flag; unlisted ids, and every id when enrolled
                    // products are not a Success, become false.
                    val contentWithEnrolled = content.map { product ->
                        val isEnrolled = when (product.id) {
                            ProductId.QuickCash, ProductId.TransferOut ->
                                enrolledProducts?.isCashOutEnrolled == true

                            ProductId.MaxBoost ->
                                enrolledProducts?.isEarlyPayEnrolled == true

                            ProductId.CreditMonitoring ->
                                enrolledProducts?.isCreditMonitoringEnrolled == true

                            ProductId.Savings, ProductId.SavingsV2 ->
                                enrolledProducts?.isSavingsEnrolled == true

                            ProductId.RalvoRioCard ->
                                enrolledProducts?.isRalvoRioCardEnrolled == true

                            else -> false
                        }
                        // Only isEnrolled changes; after toSet, products that become equal once
                        // patched collapse into one entry.
                        product.copy(isEnrolled = isEnrolled)
                    }.toSet()
                    // Falls back to false whenever enrolled products are loading, failed or
                    // initial.
                    val isCashOutCashLinkEnrolled = enrolledProducts?.isCashOutLinkEnrolled ?: false
                    return@combine mapToLevelUp(
                        expandStatus,
                        contentWithEnrolled,
                        orderingState,
                        isCashOutCashLinkEnrolled,
                        RenderMode.PromotionsOnly
                    )
                }
                // Legacy path: config failure hides the card, a config fetch in progress shows
                // Loading, then the enrollment gate and product content decide, strictly in that
                // order.
                RenderMode.Legacy -> {
                    // The order matters!
                    // Check that the config fetch has not failed
                    if (configState == ConfigurationSourceState.FetchFailed) {
                        // No error object exists for a config failure, so the event is logged with
                        // a null error.
                        logger.logEvent(
                            "[Discovery Tile] Warning",
                            "config_fetch_failed",
                            null
                        )
                        // The config failure reports "failure" to RUM control loading but returns
                        // Hidden rather than the error card.
                        productDiscoveryOrderingRum.reportControlLoadingOutput("failure")
                        return@combine ProductDiscoveryCardModel.Hidden
                    }

                    // Notify provider to display a loading state if we are in fetch state
                    if (configState == ConfigurationSourceState.FetchStarted) {
                        productDiscoveryOrderingRum.startControlLoading()
                        return@combine ProductDiscoveryCardModel.Loading()
                    }

                    // Multi-product eligibility is gated before the product content
                    // loading state
                    resolveEnrollmentCard(enrolledProductsResult)
                        ?.let { enrollmentCard ->
                            if (enrollmentCard is ProductDiscoveryCardModel.Hidden) {
                                productDiscoveryOrderingRum.finishControlLoading(enrolledProductsResult)
                            } else {
                                productDiscoveryOrderingRum.startControlLoading()
                            }

                            return@combine enrollmentCard
                        }

                    // Check product content
                    val currentProducts: Set<ProductDiscoveryContent> = when (productContentResult) {
                        is Loadable.Initial, is Loadable.Loading -> {
                            productDiscoveryOrderingRum.startControlLoading()
                            return@combine ProductDiscoveryCardModel.Loading()
                        }

                        is Result.Failure -> {
                            logger.logEvent(
                                "[Discovery Tile] Warning",
                                "product_content_failed",
                                productContentResult.error
                            )
                            productDiscoveryOrderingRum.reportControlLoadingOutput("failure")
                            return@combine errorCard()
                        }

                        is Result.Success -> {
                            val baseProducts = productContentResult.data
                            if (getRenderMode() == RenderMode.PromotionsOnly) {
                                // Backend ordering overrides the product content
                                homeScreenProductsOrderProvider.applyOrderingOverrides(baseProducts)
                            } else {
                                baseProducts
                            }
                        }
                    }
                    // This reaches here with any enrollment state when multi-product gating is
                    // off, so a non-Success state counts as not enrolled.
                    val isCashOutLinkEnrolled = (enrolledProductsResult as? Result.Success<EnrolledProducts>)?.data?.isCashOutLinkEnrolled ?: false
                    return@combine mapToLevelUp(
                        expandStatus,
                        currentProducts,
                        orderingState,
                        isCashOutLinkEnrolled,
                        RenderMode.Legacy
                    )
                }
            }
        }
            .distinctUntilChanged()
            .onEach { card ->
                // Log a backend ordering failure when the PromotionsOnly path shows the error card.
                if (getRenderMode() == RenderMode.PromotionsOnly) {
                    // Runs after distinctUntilChanged, so an identical error card emitted
                    // repeatedly is logged once until the card changes.
                    val content = card as? ProductDiscoveryCardModel.Content
                    // Only the error card has isError set in this provider, so this matches the
                    // ordering Failure branch.
                    if (content?.model?.isError == true) {
                        logger.logEvent(
                            "[Discovery Tile] Warning",
                            "backend_ordering_failed",
                            null,
                        )
                    }
                }
            }
            .onStart {
                // Legacy mode opens RUM control loading on each collection start; backend ordering
                // mode opens variant loading inside refreshOrderingIfEnabled instead.
                if (getRenderMode() == RenderMode.Legacy) {
                    productDiscoveryOrderingRum.startControlLoading()
                }
                // Empty goes out before combine has values, so a collector gets a first card at
                // once.
                emit(ProductDiscoveryCardModel.Empty)
                // Each new collection start triggers a backend ordering refresh unless one is
                // already in flight; in legacy mode this returns at once.
                refreshOrderingIfEnabled()
            }

    internal val trackedProductIds = mutableSetOf<ProductId>()


    /**
     * Resolves early-return states from enrolled products: enrollment gating, loading, or failure.
     * Returns a card model if early return is needed, null to continue to the success path.
     */
    private fun resolveEnrollmentCard(
        enrolledProductsResult: Loadable<EnrolledProducts>,
    ): ProductDiscoveryCardModel? {
        // With multi-product disabled no gating applies, and even loading or failed enrollment
        // lets the caller continue.
        if (!multiProductConfigVars.isEnabled()) return null

        return when (enrolledProductsResult) {
            is Loadable.Initial, is Loadable.Loading -> ProductDiscoveryCardModel.Loading()
            is Result.Success -> {
                // A user is eligible through either the onboarding prefs flag or the cash-out
                // enrollment flag; for example, a flag set with cash-out false still passes.
                val isEnrolledInActE06 = onboardingSharedPrefs.isEnrolledInActE06()
                val isEaAEligible = isEnrolledInActE06 ||
                    enrolledProductsResult.data.isCashOutEnrolled
                if (!isEaAEligible) {
                    // The logged cash-out value is read from the products set containing CashOut,
                    // not from the isCashOutEnrolled flag used for eligibility.
                    logger.logEvent(
                        "[Discovery Tile] Warning",
                        "experiment_not_eligible",
                        null,
                        mapOf(
                            "isEnrolledInActE06" to isEnrolledInActE06,
                            "isCashOutEnrolled" to
                                enrolledProductsResult.data.products.contains(ProductType.CashOut),
                        )
                    )
                    ProductDiscoveryCardModel.Hidden
                } else {
                    null
                }
            }
            is Result.Failure -> {
                // Failed enrollment hides the card instead of showing the error card, after
                // logging the error.
                logger.logEvent(
                    "[Discovery Tile] Warning",
                    "enrolled_products_failed_card_provider",
                    enrolledProductsResult.error
                )
                ProductDiscoveryCardModel.Hidden
            }
        }
    }

    /**
     * Shared card building logic: filters, analytics, and model construction.
     * Used by all render modes after products and enrollment have been resolved.
     */
    private fun mapToLevelUp(
        expandStatus: ExpandStatus,
        currentProducts: Set<ProductDiscoveryContent>,
        orderingState: OrderingState,
        isCashOutCashLinkEnrolled: Boolean,
        renderMode: RenderMode,
    ): ProductDiscoveryCardModel {
        // Filter out all the Unknown products
        val filteredProducts =
            currentProducts.filter { it.id != ProductId.Unknown }

        // Filter home tile eligible products
        val homeTileProducts = filteredProducts.filter { it.isHomeTileProduct }
        // sortedBy is stable, so products sharing a homeTileOrder keep their set iteration order.
        val orderedHomeTileProducts = homeTileProducts.sortedBy { it.homeTileOrder }
        // Item count comes from the backend ordering in PromotionsOnly mode (at least 1), 3 otherwise.
        val requestedItemCount = when (renderMode) {
            // Example: an itemCount of 0 becomes 1 and 5 stays 5, while any non-Success ordering
            // and the legacy mode use 3.
            RenderMode.PromotionsOnly -> {
                when (orderingState) {
                    is OrderingState.Success -> orderingState.itemCount.coerceAtLeast(1)
                    else -> 3
                }
            }
            else -> 3
        }
        // take returns the whole list when fewer products exist than requested, so 2 products with
        // a request of 3 yields 2.
        var productsToDisplay = orderedHomeTileProducts.take(requestedItemCount)

        // In PromotionsOnly mode the card is hidden when fewer than 2 products are
        // available in the ordering or displayable as home tiles.
        val hiddenOutcome: HiddenOutcome? =
            if (renderMode == RenderMode.PromotionsOnly && orderingState is OrderingState.Success) {
                // Both counts are taken before the take cap; for example, an ordering of 4 with 1
                // home tile product hides as not enough displayable, while an ordering of 1 hides
                // as not enough products, because that check runs first.
                val availableProductCount = orderingState.ordering.size
                val displayableProductCount = orderedHomeTileProducts.size
                // "productCount" and "displayableProductCount" carry the same value in this map.
                val hideDataParams = mapOf(
                    "productCount" to displayableProductCount,
                    "availableProductCount" to availableProductCount,
                    "displayableProductCount" to displayableProductCount,
                    "minRequired" to 2,
                    "requestedItemCount" to requestedItemCount,
                    "backendOrderingEnabled" to true,
                    "backendOrderingFailed" to false,
                )
                when {
                    availableProductCount < 2 ->
                        HiddenOutcome("hidden_not_enough_products", hideDataParams)
                    displayableProductCount < 2 ->
                        HiddenOutcome("hidden_not_enough_displayable", hideDataParams)
                    else -> null
                }
            } else {
                null
            }

        // The PromotionsOnly hide reasons and the Legacy product floor never apply together.
        val shouldHideCard = hiddenOutcome != null ||
            (renderMode == RenderMode.Legacy && productsToDisplay.size < 2)
        val effectiveHideReason: String? = when {
            hiddenOutcome != null -> hiddenOutcome.reason
            renderMode == RenderMode.Legacy &&
                productsToDisplay.size < 2 ->
                "insufficient_products"
            else -> null
        }
        if (shouldHideCard) {
            // Only a hidden backend ordering card reports zero items with its reason to the order
            // provider; a hidden legacy card reports nothing there.
            if (renderMode == RenderMode.PromotionsOnly && orderingState is OrderingState.Success) {
                homeScreenProductsOrderProvider.reportFetchConfigSuccess(
                    0,
                    effectiveHideReason
                )
            }
            // Legacy hides have no HiddenOutcome, so they log this smaller map with their product
            // count and mode flags.
            val hideDataParams = hiddenOutcome?.params ?: mapOf(
                "productCount" to productsToDisplay.size,
                "minRequired" to 2,
                "backendOrderingEnabled" to (renderMode == RenderMode.PromotionsOnly),
                "backendOrderingFailed" to (orderingState is OrderingState.Failure),
            )
            // The logged event name is the hide reason, for example "insufficient_products" in
            // legacy mode.
            logger.logEvent("[Discovery Tile] Warning", effectiveHideReason.orEmpty(), null, hideDataParams)
            // The two PromotionsOnly hide reasons are reported as is, anything else as "hidden".
            val promotionsOnlyCheckResult = when (effectiveHideReason) {
                "hidden_not_enough_products" -> "hidden_not_enough_products"
                "hidden_not_enough_displayable" -> "hidden_not_enough_displayable"
                else -> "hidden"
            }
            // Each mode reports to its own RUM channel: variant for backend ordering, control for
            // legacy.
            if (renderMode == RenderMode.PromotionsOnly) {
                productDiscoveryOrderingRum.reportVariantLoadingOutput(promotionsOnlyCheckResult)
            } else {
                productDiscoveryOrderingRum.reportControlLoadingOutput(promotionsOnlyCheckResult)
            }
            return ProductDiscoveryCardModel.Hidden
        }

        // A shown card reports its displayed tile count with no reason in both modes, for example
        // 3 when three tiles are shown.
        homeScreenProductsOrderProvider.reportFetchConfigSuccess(
            productsToDisplay.size,
            null,
        )
        if (renderMode == RenderMode.PromotionsOnly) {
            productDiscoveryOrderingRum.reportVariantLoadingOutput("success")
        } else {
            productDiscoveryOrderingRum.reportControlLoadingOutput("success")
        }

        val analyticsParameters: MutableMap<String, String> = mutableMapOf(
            Pair("cardType", "Product Discovery")
        )

        // Example: shown MaxBoost (enrolled) and Savings (not enrolled) give a visibility string
        // of both analytics names sorted and comma-joined, and an enrollment string holding only
        // MaxBoost's name.
        if (renderMode == RenderMode.PromotionsOnly) {
            // "Product Visibility": the displayed tiles, sorted by analytics name.
            // "Product Enrollment": the enrolled ones among them.
            val visibleProducts = productsToDisplay
                .filter { it.id != ProductId.Unknown }
                .sortedBy { it.id.analyticsName }
            val displayedProductEnrollment = visibleProducts
                .filter { it.isEnrolled }
                .joinToString(", ") { it.id.analyticsName }
            val displayedProductVisibility = visibleProducts
                .joinToString(", ") { it.id.analyticsName }

            analyticsParameters.putAll(
                mapOf(
                    "Product Enrollment" to displayedProductEnrollment,
                    "Product Visibility" to displayedProductVisibility,
                )
            )
        } else {
            // Legacy mode takes its analytics parameters from the use case for the displayed set,
            // passing null as the second argument.
            analyticsParameters.putAll(
                productDiscoveryUseCase.getAnalyticsParam(productsToDisplay.toSet(), null)
            )
        }

        // isNew is true only for the RalvoRioCard tile, and only when the onboarding funnel
        // continuation flag is on; the badge prefers the product's own badge over the incentive's
        // home screen text.
        var newProductStates = productsToDisplay.map { it: ProductDiscoveryContent ->
            val isEaAEligible = multiProductConfigVars.isRalvoRioCardOnboardingFunnelContinuationEnabled && it.id == ProductId.RalvoRioCard
            ProductDiscoveryStateModel.ProductDiscoveryState(
                id = it.id,
                iconId = it.icon.id,
                version = it.version,
                backgroundColor = it.icon.backgroundColor,
                title = it.title,
                isEnrolled = it.isEnrolled,
                hasStartedFlow = it.hasStartedFlow,
                audience = it.audience,
                isVisible = it.isHomeTileProduct,
                isNew = isEaAEligible,
                deeplinkPath = it.deepLinkPath,
                intentKey = it.intentKey as? IntentKey,
                incentive = it.incentive,
                externalWebUrl = it.externalWebViewUrl,
                badge = it.badge ?: it.incentive?.homeScreenBadgeText,
            )
        }

        // Keys look like "RalvoRioCardHomeScreenBadgeText". An EaA-eligible tile with no badge text
        // gets "New". Tiles sharing an id keep the last one's value.
        var productBadges = newProductStates
            .associateBy(
                keySelector = { "${it.id.name}HomeScreenBadgeText" },
                valueTransform = { it.badge ?: if (it.isNew) "New" else null }
            )

        // The add-more button is hidden for users the onboarding prefs mark as enrolled in ActE06.
        val productModel = ProductDiscoveryStateModel(
            states = newProductStates,
            showAddMoreButton = !onboardingSharedPrefs.isEnrolledInActE06(),
            expandStatus = expandStatus
        )

        // Tiles with no badge text produce null values, and those are dropped before being merged
        // into the analytics map.
        analyticsParameters.putAll(productBadges.filterNotNullValues())
        // productName is added only for cash-out link enrollment, and is otherwise absent rather
        // than empty.
        if (isCashOutCashLinkEnrolled) {
            analyticsParameters["productName"] = "Cash Out Link"
        }

        val card = ProductDiscoveryCardModel.Content(
            model = productModel,
            additionalAnalyticsParams = analyticsParameters,
            isCashOutLinkEnrolled = isCashOutCashLinkEnrolled,
        )
        return card
    }

    companion object {
        const val version = 0

        /**
         * The error card has no tiles, isError set and no add-more button, and its analytics mark
         * both enrollment and visibility as "Error".
         */
        private fun errorCard(): ProductDiscoveryCardModel.Content =
            ProductDiscoveryCardModel.Content(
                model = ProductDiscoveryStateModel(emptyList(), isError = true, showAddMoreButton = false),
                additionalAnalyticsParams = mapOf(
                    "cardType" to "Product Discovery",
                    "Product Enrollment" to "Error",
                    "Product Visibility" to "Error",
                ),
            )
    }

    /**
     * Returns without tracking unless the ordering is a Success and has promotion data for this
     * product; the signature comes from a second read of the state, which falls back to an empty
     * string when that read is not a Success.
     */
    internal fun trackPromotionEvent(productId: ProductId, eventType: EventType) {
        val orderState = homeScreenProductsOrderProvider.state.value as? OrderingState.Success ?: return
        val promo = orderState.promotionsData[productId] ?: return
        val signature = when (val state = homeScreenProductsOrderProvider.state.value) {
            is OrderingState.Success -> state.signature
            else -> ""
        }

        val eventName = AnalyticsEvent.UserInteractedWithInAppPromotion.value
        val eventParams: Map<String, Any?> = mapOf(
            "eventType" to eventType.value,
            "offerId" to promo.offerId,
            "placementId" to "discovery-icons",
            "offerRank" to promo.rank,
            "offerScore" to promo.score,
            "promotionSignature" to signature,
            "sessionId" to analyticsSessionManager.getSessionId(),
            "productVisibility" to promo.eligibleOfferIds,
            "availableOffers" to promo.rankedOfferIds,
        )

        // The event name is always the in-app promotion interaction event; View or Click only
        // changes the eventType parameter.
        trackingManager.trackEvent(eventName, eventParams)
    }

    /**
     * Each value string is sent as the eventType parameter of the tracked promotion event.
     */
    enum class EventType(val value: String) {
        View("PromotionViewed"),
        Click("PromotionClicked"),
    }

    /**
     * Only the two states exist, and the provider starts every new instance in EXPANDED.
     */
    enum class ExpandStatus {
        COLLAPSED,
        EXPANDED;

        companion object
    }

    /**
     * Reason and diagnostic parameters for hiding the card in the PromotionsOnly
     * render mode. `reason` is logged as the event name, `params` as its data.
     */
    internal data class HiddenOutcome(
        val reason: String,
        val params: Map<String, Any>,
    )
}
