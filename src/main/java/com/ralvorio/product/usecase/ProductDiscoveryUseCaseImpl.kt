/*
 * Builds the set of product tiles for the home screen and the discovery page by merging each
 * product's status with its configured tile content. refresh clears a shared concurrent set,
 * raises a loading flag and queries every ProductId's status provider in parallel. Each successful
 * status adds mapped home-screen and discovery-page entries to the set, and a copy of the set is
 * then emitted. productContent combines the loading flag, that snapshot and the repository's
 * enrolled-products state into one Loadable. getAnalyticsParam turns a content set into
 * comma-joined enrollment and visibility strings.
 */
package com.ralvorio.product.usecase

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.configvars.productdiscovery.model.DiscoveryPageProduct
import com.ralvorio.configvars.productdiscovery.model.HomeScreenProduct
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.logWarning
import com.ralvorio.product.ProductStatusMapProvider
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class ProductDiscoveryUseCaseImpl(
    private val configVars: ProductDiscoveryConfigVars,
    private val homeStateSharedPrefs: HomeStateSharedPrefs,
    private val productStatusMapProvider: ProductStatusMapProvider,
    private val appEventRepository: AppEventRepository,
    private val productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val loggerManager: LoggerManager
) : ProductDiscoveryUseCase {

    /**
     * The default MutableSharedFlow has no replay, so a collector that subscribes after an
     * emission misses it. combine waits until each source has emitted once, so productContent
     * emits nothing until refresh runs.
     */
    private val productContentFlow =
        MutableSharedFlow<Set<ProductDiscoveryContent>>()

    /**
     * Starts false and is set to true only for the duration of refresh.
     */
    private val isLoading = MutableStateFlow(false)

    /**
     * This is a concurrent key set because the status loads run as parallel async coroutines that
     * may add entries at the same time.
     */
    private val productSet = ConcurrentHashMap.newKeySet<ProductDiscoveryContent>()

    /**
     * Every new value from any of the three sources re-evaluates this block against the latest
     * values of the other two.
     */
    override val productContent: Flow<Loadable<Set<ProductDiscoveryContent>>> = combine(
        isLoading,
        productContentFlow,
        productRepository.getLoadableProducts()
    ) { localIsLoading,
        products,
        enrolledProductsTry ->
        when {
            // Loading takes precedence over the content, so an older non-empty snapshot is hidden
            // while refresh is running.
            localIsLoading -> Loadable.Loading()
            // refresh emits an empty set first and may emit one again when nothing loaded, so both
            // cases show up as Initial.
            products.isEmpty() -> Loadable.Initial()
            else -> {

                // The flag is read on each combine evaluation rather than once, so a changed
                // config value takes effect on the next emission.
                val multiProductEnabled = multiProductConfigVars.isEnabled()

                if (multiProductEnabled) {
                    when (enrolledProductsTry) {
                        is Loadable.Initial, is Loadable.Loading -> {
                            // While enrollment is unknown, the already loaded products are held
                            // back instead of being shown unfiltered.
                            Loadable.Loading()
                        }
                        is Result.Failure -> {
                            logWarning(CAUSE_ENROLLED_PRODUCTS_FAILED)
                            // On failure the product set is dropped and only the repository error
                            // is passed on.
                            Result.Failure(enrolledProductsTry.error)
                        }
                        is Result.Success -> { // Successfully Loaded
                            if (!enrolledProductsTry.data.isCashOutEnrolled) {
                                // Without cash out enrollment, savings and balance shield are not shown on discovery
                                Result.Success(
                                    products.filter {
                                        // The filter checks only the id, so both the home-tile
                                        // entry and the discovery entry of a product are removed.
                                        // For example, {Savings, TransferOut} becomes
                                        // {TransferOut}.
                                        it.id !in listOf(ProductId.Savings, ProductId.BalanceShield)
                                    }.toSet()
                                )
                            } else {
                                Result.Success(products)
                            }
                        }
                    }
                } else {
                    Result.Success(products)
                }
            }
        }
    }

    @Suppress("SpreadOperator")
    private fun addContentsToSet(productStatus: ProductStatus) {
        // Read once and passed to both config lookups, so home and discovery entries use the same
        // isActE06 value.
        val onboardingComplete = onboardingSharedPrefs.isOnboardingComplete()
        configVars.getHomeScreenProductsById(
            productId = productStatus.productId.value,
            isActE06 = onboardingComplete
        )
            .filter { supportedProducts.contains(ProductId.from(it.productId)) }
            .filter {
                // Filter out products that won't be displayed in general discovery page
                if (configVars.isBackendOrderingEnabled) {
                    // With backend ordering enabled, products of every audience are kept
                    true
                } else {
                    // A status audience of "eligibleForAll" keeps every entry. Otherwise an entry
                    // with audience "A" survives only when the status audience is also "A".
                    it.audience == productStatus.audience || productStatus.audience == "eligibleForAll"
                }
            }
            .forEach {
                productSet.add(
                    mapHomeScreenProductToContent(productStatus = productStatus, product = it)
                )
            }

        // Unlike home-screen entries, discovery-page entries are always filtered by audience,
        // whether or not backend ordering is on.
        configVars.getDiscoveryPageProductsById(
            productId = productStatus.productId.value,
            isActE06 = onboardingComplete
        )
            .filter { supportedProducts.contains(ProductId.from(it.productId)) }
            .filter {
                it.audience == productStatus.audience || productStatus.audience ==
                    "eligibleForAll"
            }
            .forEach {
                productSet.add(
                    mapDiscoveryPageProductToContent(
                        productStatus = productStatus,
                        product = it
                    )
                )
            }
    }

    private suspend fun loadProductStatus(
        productId: ProductId,
        invalidate: Boolean
    ) {
        // A ProductId with no provider in the map is skipped without logging. A successful result
        // can hold several statuses, and each of them adds its own entries.
        productStatusMapProvider.get()[productId]
            ?.getProductStatus(invalidateCache = invalidate)
            ?.fold(
                onFailure = {
                    logWarning(
                        reason = CAUSE_PRODUCT_STATUS_FAILURE,
                        t = it,
                        params = mapOf(PARAM_PRODUCT_ID to productId.name)
                    )
                },
                onSuccess = {
                    it.forEach { productStatus ->
                        addContentsToSet(productStatus)
                    }
                }
            )
    }

    private suspend fun loadProductStatuses(
        invalidate: Boolean
    ) {
        // Every ProductId value is queried, including ones outside supportedProducts;
        // addContentsToSet drops those later.
        val products = ProductId.values().toList()
        // coroutineScope returns only after all child loads finish. An exception thrown by one
        // child cancels its siblings and propagates out of refresh.
        coroutineScope {
            products.map { product ->
                async {
                    loadProductStatus(productId = product, invalidate = invalidate)
                }
            }.awaitAll()
        }
    }

    private fun logWarning(
        reason: String,
        t: Throwable? = null,
        params: Map<String, Any> = emptyMap()
    ) {
        // The reason key is merged last, so it overrides any "reason" entry already present in
        // params.
        var newParams = params
        newParams = newParams + mapOf(PARAM_REASON to reason)
        // With a Throwable, the stack trace is logged. Without one, the parameters go through the
        // params-only variant.
        if (t != null) {
            loggerManager.logWarning(t, MESSAGE_WARNING, newParams)
        } else {
            loggerManager.logWarningWithParams(MESSAGE_WARNING, emptyList(), newParams)
        }
    }

    private fun mapDiscoveryPageProductToContent(
        product: DiscoveryPageProduct,
        productStatus: ProductStatus
    ): ProductDiscoveryContent {
        // Status-provided overrides replace the configured title and subtitle and supply the
        // experiments. Without an override, the config values are used.
        val discoveryPageContentOverride = productStatus.contentOverrides?.discoveryContent
        return ProductDiscoveryContent(
            id = ProductId.from(product.productId),
            groupId = product.groupId,
            isNew = product.version !=
                homeStateSharedPrefs.getProductDiscoveryVersion(product.productId),
            version = product.version,
            title = discoveryPageContentOverride?.title ?: product.title,
            isVisibleInList = productStatus.isVisible,
            isEnrolled = productStatus.isEnrolled,
            hasStartedFlow = productStatus.hasStartedFlow,
            icon = ProductDiscoveryContent.ProductDiscoveryProductIcon(
                product.icon,
                "",
                product.image
            ),
            deepLinkPath = productStatus.deepLinkPath,
            intentKey = productStatus.intentKey,
            intentForHome = productStatus.intentForHome,
            fragmentKey = productStatus.fragmentKey,
            fragmentKeyLegalText = productStatus.fragmentKeyLegalText,
            replaceTexts = productStatus.replaceTexts,
            actionKey = productStatus.actionKey,
            legalDisclaimer = ProductDiscoveryContent.LegalDisclaimerContent.from(product.legalDisclaimer),
            descriptions = ProductDiscoveryContent.DescriptionContent.from(product.descriptions),
            secondaryInlineButtonTitle = product.secondaryInlineButtonTitle,
            audience = productStatus.audience,
            listOrder = product.listOrder,
            likeCount = product.likeCount,
            subtitle = discoveryPageContentOverride?.subtitle ?: product.subtitle,
            isTableDescription = product.isTableDescription == true,
            incentive = productStatus.incentive,
            extraArgument = productStatus.extraArgument,
            tertiaryInlineButtonTitle = product.tertiaryInlineButtonTitle,
            tertiaryInlineActionKey = productStatus.tertiaryInlineButtonActionKey,
            externalWebViewUrl = productStatus.externalWebViewUrl,
            additionalData = productStatus.additionalData,
            experiments = discoveryPageContentOverride?.experiments
        )
    }

    private fun mapHomeScreenProductToContent(
        product: HomeScreenProduct,
        productStatus: ProductStatus
    ): ProductDiscoveryContent {
        val homeScreenContentOverride = productStatus.contentOverrides?.homeScreenContent
        return ProductDiscoveryContent(
            id = ProductId.from(product.productId),
            groupId = 0,
            isNew = product.version !=
                homeStateSharedPrefs.getProductDiscoveryVersion(product.productId),
            version = product.version,
            title = homeScreenContentOverride?.title ?: product.title,
            isHomeTileProduct = productStatus.isVisible,
            isEnrolled = productStatus.isEnrolled,
            hasStartedFlow = productStatus.hasStartedFlow,
            homeTileOrder = product.homeTileOrder,
            icon = ProductDiscoveryContent.ProductDiscoveryProductIcon(
                product.icon,
                product.backgroundColor,
                ""
            ),
            deepLinkPath = productStatus.deepLinkPath,
            intentKey = productStatus.intentForHome ?: productStatus.intentKey,
            fragmentKey = productStatus.fragmentKey,
            fragmentKeyLegalText = productStatus.fragmentKeyLegalText,
            audience = productStatus.audience,
            incentive = productStatus.incentive,
            externalWebViewUrl = if (productStatus.intentForHome == null) {
                productStatus.externalWebViewUrl
            } else {
                null
            }
        )
    }

    override fun getAnalyticsParam(
        products: Set<ProductDiscoveryContent>?,
        deeplinkCampaignName: String?
    ): Map<String, String> {
        // Unknown ids are dropped, and the list is sorted by analyticsName so the joined strings
        // come out in a stable order. A null set yields an empty map.
        return products?.filterNot { it.id == ProductId.Unknown }?.sortedBy {
            it.id.analyticsName
        }?.let {
            mapOf(
                "Product Enrollment" to it.filter {
                    it.isEnrolled
                }.map {
                    it.id.analyticsName
                }.toSet().joinToString { it },
                "Product Visibility" to it.map {
                    it.id.analyticsName
                }.toSet().joinToString { it },
                "funnelType" to (deeplinkCampaignName ?: "")
            )
        } ?: emptyMap()
    }

    override suspend fun refresh(invalidate: Boolean) {
        if (invalidate) {
            // The event is published only for invalidating refreshes.
            appEventRepository.publishEvent(AppEvent.DiscoveryPageRequested)
        }
        // The empty emission makes productContent show Initial before Loading. The set is cleared
        // so entries from a previous refresh cannot reappear.
        productContentFlow.emit(emptySet())
        productSet.clear()
        isLoading.emit(true)
        loadProductStatuses(invalidate = invalidate)
        // An empty result is logged but still emitted, which collectors see as Initial.
        if (productSet.isEmpty()) {
            logWarning(
                reason = CAUSE_NO_PRODUCTS_STATUS_LOADED,
                params = mapOf(PARAM_INVALIDATE to invalidate)
            )
        }
        // A copy is emitted so that the next refresh's clear cannot change a set that collectors
        // already hold.
        productContentFlow.emit(productSet.toSet())
        // This is lowered only after the snapshot is emitted, so the combine's next evaluation
        // shows the fresh content rather than the earlier empty set.
        isLoading.emit(false)
    }

    companion object {
        /**
         * This is the allow-list used by addContentsToSet. Configured entries whose id maps
         * outside it are never shown.
         */
        private val supportedProducts = setOf(
            ProductId.AutoInsurance,
            ProductId.BalanceAlert,
            ProductId.BalanceAutoTransfer,
            ProductId.BalanceShield,
            ProductId.CreditMonitoring,
            ProductId.RalvoRioCard,
            ProductId.Savings,
            ProductId.TransferOut,
            ProductId.DirectDeposit,
            ProductId.RecurringBills,
            ProductId.FinancialCalculators,
            ProductId.QuickCash,
            ProductId.AutoRefinance,
            ProductId.Privonor,
            ProductId.PersonalLoan,
            ProductId.CashbackRewards,
            ProductId.AffordableBenefits,
            ProductId.PreviMobile,
            ProductId.PayFlows
        )

        /**
         * These cause values are sent under the "reason" parameter of the warning log.
         */
        private const val CAUSE_PRODUCT_STATUS_FAILURE = "product_status_failed"
        private const val CAUSE_NO_PRODUCTS_STATUS_LOADED = "no_products_status_loaded"
        private const val CAUSE_ENROLLED_PRODUCTS_FAILED = "enrolled_products_failed"

        private const val MESSAGE_WARNING = "[Discovery Tile] Warning"

        private const val PARAM_PRODUCT_ID = "productId"
        private const val PARAM_INVALIDATE = "invalidate"
        private const val PARAM_REASON = "reason"
    }
}
