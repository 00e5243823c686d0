/*
 * Fetches the ranked promotions of the Discovery Icons placement, turns each usable one into a
 * product position plus a PromotionData, and publishes the result as a StateFlow of OrderingState.
 * refreshOrdering runs the use case on the injected dispatcher. It drops promotions with the wrong
 * layout type, a non-numeric product id or no navigation target, and gives consecutive positions
 * to the first promotion of each product. It then stores Success or Failure.
 * getPromotionsOnlyProducts and applyOrderingOverrides read a state to build or reorder
 * ProductDiscoveryContent. A "fetch_config" trace is stopped at the start of every refresh and
 * started again either on failure or once per signature through reportFetchConfigSuccess.
 */
package com.ralvorio.home.view.levelup.cardproviders.productdiscovery

import android.content.Context

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.deeplink.DeepLinkPathValues
import com.ralvorio.home.di.HomeScope
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.presentation.navigation.PromoActionNavigationMapper
import com.ralvorio.promotions.presentation.navigation.PromoNavigationDestination
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase
import com.ralvorio.routing.IntentKey

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Provides an ordering of Discovery Icons products
 * by fetching rankings from the Discovery Icons placement.
 */
@HomeScope
class HomeScreenProductsOrderProvider(
    private val getPromotionsUseCase: GetPromotionsWithPropertiesUseCase,
    private val context: Context,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    rumTraceManagerFactory: ContextRumTraceManager.Factory,
    loggerManager: LoggerManager,
) {
    private val logger: LoggerManager = loggerManager

    /**
     * Both refreshOrdering and reportFetchConfigSuccess drive the trace named "fetch_config" on
     * this manager, so a stop in one method ends a trace started by the other.
     */
    val rumTraceManager: ContextRumTraceManager = rumTraceManagerFactory.create("DiscoveryIcons")

    /**
     * Resolved product descriptor produced from promotion metadata.
     */
    data class PromotionData(
        val offerId: String,
        val rank: Int,
        val score: Double,
        val title: String,
        val backgroundColor: String,
        val icon: String,
        val deepLinkPath: String?,
        val intentKey: IntentKey?,
        val externalWebViewUrl: String?,
        val badge: String? = null,
        val eligibleOfferIds: List<String>? = null,
        val rankedOfferIds: List<String>? = null,
    )

    /**
     * Stays Initial until the first refresh finishes, then each refresh replaces it. A Failure
     * therefore also discards an earlier Success, after which applyOrderingOverrides returns its
     * input unchanged and getPromotionsOnlyProducts returns an empty list.
     */
    sealed class OrderingState {
        data object Initial : OrderingState()

        /**
         * Holds the fetched ordering.
         *
         * @param ordering map from [ProductId] to its rank position (lower = higher priority).
         * @param promotionsData raw promotion data keyed by [ProductId].
         * @param signature placement signature for idempotency checks.
         */
        data class Success(
            val ordering: Map<ProductId, Int>,
            val promotionsData: Map<ProductId, PromotionData>,
            val itemCount: Int,
            val signature: String,
        ) : OrderingState()

        data object Failure : OrderingState()
    }

    /**
     * Written only by refreshOrdering; every other method reads it through state.
     */
    private val mutableState = MutableStateFlow<OrderingState>(OrderingState.Initial)
    val state = mutableState.asStateFlow()

    /**
     * Signature of the last Success that was reported. Null means nothing has been reported since
     * the latest refresh, so the next report goes through.
     */
    private var lastSignature: String? = null

    /**
     * Does nothing unless the current state is Success, and reports each signature at most once
     * per refresh. Two calls against a Success with the same signature start one trace. After
     * refreshOrdering resets lastSignature, the same signature is reported again.
     */
    fun reportFetchConfigSuccess(itemCount: Int, hiddenReason: String?) {
        val successState = state.value as? OrderingState.Success ?: return
        // Only report if signature has changed since last report
        if (lastSignature == successState.signature) return
        lastSignature = successState.signature
        // Mutable so that hidden_reason can be added only when a reason is given; itemCount here
        // is the caller's visible count, not Success.itemCount.
        val attributes = mutableMapOf<String, Any>(
            "status" to "success",
            "visible_tiles" to itemCount,
        )
        if (hiddenReason != null) {
            attributes["hidden_reason"] = hiddenReason
        }
        rumTraceManager.startTraceWithAttributes("fetch_config", attributes)
    }

    /**
     * Returns only the ordering map; the promotion data and signature reach callers through state.
     */
    suspend fun refreshOrdering(): Result<Map<ProductId, Int>> = withContext(dispatcher) {
        // Ends any trace left open by a previous report or failure before a new fetch, so the next
        // start begins a fresh measurement.
        rumTraceManager.stopTraceWithAttributes("fetch_config", emptyMap())
        // Cleared so the Success this refresh produces is reported even if its signature matches
        // the previous one.
        lastSignature = null
        // The app's version name is what the use case receives as its trace identifier.
        val traceId = context.getVersionName()
        when (val result = getPromotionsUseCase.execute(traceId, PlacementId.DiscoveryIcons, null)) {
            is Try.Failure -> {
                // Set before logging and tracing, so observers see Failure even though the method
                // then returns Result.Failure with the same exception.
                mutableState.value = OrderingState.Failure
                logger.logWarningWithCause("[DiscoveryIcons] Failed to fetch product discovery config", result.exception)
                val attributes = mapOf("status" to "failure")
                rumTraceManager.startTraceWithAttributes("fetch_config", attributes)
                Result.Failure(result.exception)
            }
            is Try.Success -> {
                val placement = result.value
                val productOrdering = mutableMapOf<ProductId, Int>()
                val promotionsData = mutableMapOf<ProductId, PromotionData>()
                // Counts only accepted products, so positions stay consecutive whatever promotions
                // are skipped; it is unrelated to promotion.rank, which is stored unchanged in
                // PromotionData.
                var rank = INITIAL_INDEX

                for (promotion in placement.promotions) {
                    // Promotions whose layout attributes are any other type are logged and
                    // skipped.
                    val layout = promotion.layoutAttributes as? LayoutAttributes.DiscoveryIconsLayoutAttributes
                    if (layout == null) {
                        logger.logWarningWithParams(
                            "[DiscoveryIcons] Skipping promotion: wrong layout attributes type",
                            targets = emptyList(),
                            params = mapOf("offerId" to promotion.offerId),
                        )
                        continue
                    }
                    val rawProductId = layout.productId
                    // A product id that is not a decimal integer, such as "12a", gives null here
                    // and the promotion is skipped.
                    val productId = rawProductId.toIntOrNull()?.let { ProductId.from(it) }
                    if (productId == null) {
                        logger.logWarningWithParams(
                            "[DiscoveryIcons] Skipping promotion: invalid product-id",
                            targets = emptyList(),
                            params = mapOf("offerId" to promotion.offerId, "productId" to rawProductId),
                        )
                        continue
                    }

                    // Precedence is: a deep link in the layout wins over any action; otherwise a
                    // WebView action gives an external URL; QUICK_CASH gives the fixed QuickCash
                    // deep link; other app actions go through the mapper, where only intent
                    // destinations are kept; no action gives no target.
                    val navigationTarget: NavigationTarget? = when {
                        // Direct deep link from layout attributes
                        layout.deepLinkPath != null -> {
                            NavigationTarget(deepLinkPath = layout.deepLinkPath)
                        }
                        else -> when (layout.action) {
                            is PromoAction.WebView -> {
                                NavigationTarget(
                                    externalWebViewUrl = (layout.action as PromoAction.WebView).url,
                                )
                            }
                            is PromoAction.AppNavigation -> {
                                val action = layout.action as PromoAction.AppNavigation
                                when (action.action) {
                                    // QUICK_CASH bypasses PromoActionNavigationMapper entirely and
                                    // always resolves to the QuickCash deep-link path.
                                    AppNavigationAction.QUICK_CASH -> {
                                        val quickCashPath = DeepLinkPathValues.QuickCash.value
                                        NavigationTarget(deepLinkPath = quickCashPath)
                                    }
                                    else -> {
                                        // The promotion's offerId is passed as the listing id for
                                        // the mapped destination.
                                        val destination = PromoActionNavigationMapper.toDestination(
                                            action = action,
                                            source = PromoActionNavigationMapper.NavigationSource.DiscoveryHomeScreenTile,
                                            listingId = promotion.offerId,
                                        )
                                        when (destination) {
                                            is PromoNavigationDestination.IntentNavigation -> {
                                                NavigationTarget(intentKey = destination.intentKey)
                                            }
                                            is PromoNavigationDestination.FragmentNavigation -> {
                                                // A fragment destination cannot be expressed as a
                                                // NavigationTarget, so the tile is dropped.
                                                logger.logWarningWithParams(
                                                    "[DiscoveryIcons] Skipping promotion: unsupported fragment destination",
                                                    targets = emptyList(),
                                                    params = mapOf(
                                                        "offerId" to promotion.offerId,
                                                        "productId" to productId.name,
                                                        "action" to action.action.name,
                                                    ),
                                                )
                                                null
                                            }
                                            is PromoNavigationDestination.Error -> {
                                                logger.logWarningWithParams(
                                                    "[DiscoveryIcons] Skipping promotion: navigation mapping error",
                                                    targets = emptyList(),
                                                    params = mapOf(
                                                        "offerId" to promotion.offerId,
                                                        "productId" to productId.name,
                                                        "action" to action.action.name,
                                                        "message" to destination.message,
                                                    ),
                                                )
                                                null
                                            }
                                            // Close is matched as a value rather than a type
                                            // check; it yields no target because it does not
                                            // navigate anywhere.
                                            PromoNavigationDestination.Close -> {
                                                logger.logWarningWithParams(
                                                    "[DiscoveryIcons] Skipping promotion: action does not navigate",
                                                    targets = emptyList(),
                                                    params = mapOf(
                                                        "offerId" to promotion.offerId,
                                                        "productId" to productId.name,
                                                        "action" to action.action.name,
                                                    ),
                                                )
                                                null
                                            }
                                        }
                                    }
                                }
                            }
                            // action is null — no navigation target available
                            null -> null
                        }
                    }

                    // Every null branch above ends here, so a skipped promotion logs this generic
                    // warning in addition to any specific one.
                    if (navigationTarget == null) {
                        logger.logWarningWithParams(
                            "[DiscoveryIcons] Skipping promotion: missing navigation target",
                            targets = emptyList(),
                            params = mapOf("offerId" to promotion.offerId, "productId" to productId.name),
                        )
                        continue
                    }

                    // For duplicates, the first promotion of a product wins and later ones neither
                    // overwrite its data nor consume a position. For products A, B, A, C this
                    // gives A=0, B=1, C=2.
                    if (productId !in productOrdering) {
                        productOrdering[productId] = rank++
                        promotionsData[productId] = PromotionData(
                            offerId = promotion.offerId,
                            rank = promotion.rank,
                            score = promotion.score,
                            title = layout.productTitle,
                            backgroundColor = layout.backgroundColor,
                            icon = layout.icon,
                            deepLinkPath = navigationTarget.deepLinkPath,
                            intentKey = navigationTarget.intentKey,
                            externalWebViewUrl = navigationTarget.externalWebViewUrl,
                            badge = layout.badge,
                            eligibleOfferIds = placement.eligibleOfferIds,
                            rankedOfferIds = placement.rankedOfferIds,
                        )
                    }
                }

                // toMap copies the builders so the published state does not share the mutable
                // maps. itemCount comes from the placement, not from the number of accepted
                // products.
                val successState = OrderingState.Success(
                    ordering = productOrdering.toMap(),
                    promotionsData = promotionsData.toMap(),
                    itemCount = placement.itemCount,
                    signature = placement.signature,
                )
                mutableState.value = successState
                Result.Success(successState.ordering)
            }
        }
    }

    /**
     * Products of a successful ordering, in ranked order, each placed at its rank on the grid.
     */
    fun getPromotionsOnlyProducts(orderingState: OrderingState): List<ProductDiscoveryContent> {
        // Initial and Failure both give an empty list.
        val success = orderingState as? OrderingState.Success ?: return emptyList()
        // Products are built in position order. Any entry whose data is missing or whose
        // buildProductContent returns null is dropped without renumbering, leaving a gap:
        // positions 0, 1 and 2 with 1 dropped give tiles ordered 0 and 2.
        return success.ordering.entries
            .sortedBy { it.value }
            .mapNotNull { (productId, position) ->
                success.promotionsData[productId]?.let { buildProductContent(productId, position, it) }
            }
    }

    /**
     * Places the products the latest successful ordering ranks at their ranked positions, ahead
     * of the others, which keep their own order. Without a successful ordering the products are
     * returned as they are.
     */
    fun applyOrderingOverrides(products: Set<ProductDiscoveryContent>): Set<ProductDiscoveryContent> {
        // Reads the current state rather than taking one as a parameter, unlike
        // getPromotionsOnlyProducts.
        val ordering = (state.value as? OrderingState.Success)?.ordering ?: return products
        // Ranked products take their ranked position as homeTileOrder.
        return products.map { product ->
            val position = ordering[product.id]
            if (position != null) {
                product.copy(homeTileOrder = position)
            } else {
                // Unranked products are shifted past all ranked positions while keeping their
                // relative order. With three ranked products, an unranked one with homeTileOrder 1
                // becomes 4.
                product.copy(homeTileOrder = ordering.size + product.homeTileOrder)
            }
        }.toSet()
    }

    /**
     * Builds a [ProductDiscoveryContent] from a dynamic promotion entry.
     * Returns `null` when the promotion lacks a navigation target (deep link,
     * intent key, or WebView URL).
     */
    fun buildProductContent(
        productId: ProductId,
        gridPosition: Int,
        data: PromotionData,
    ): ProductDiscoveryContent? {
        // Only the three navigation fields are checked; refreshOrdering never stores data with all
        // three null, so this branch guards data built elsewhere.
        if (data.deepLinkPath == null && data.intentKey == null && data.externalWebViewUrl == null) {
            logger.logWarningWithParams(
                "[DiscoveryIcons] Skipping product without navigation target",
                targets = emptyList(),
                params = mapOf("productId" to productId.name),
            )
            return null
        }
        return ProductDiscoveryContent(
            id = productId,
            homeTileOrder = gridPosition,
            icon = ProductDiscoveryContent.ProductDiscoveryProductIcon(
                id = data.icon,
                backgroundColor = data.backgroundColor,
                illustrationId = "",
            ),
            isHomeTileProduct = true,
            title = data.title,
            deepLinkPath = data.deepLinkPath,
            intentKey = data.intentKey,
            externalWebViewUrl = data.externalWebViewUrl,
            badge = data.badge,
        )
    }

    /**
     * Each construction in refreshOrdering fills exactly one of the three fields, and that field
     * is copied as-is into PromotionData.
     */
    private data class NavigationTarget(
        val deepLinkPath: String? = null,
        val intentKey: IntentKey? = null,
        val externalWebViewUrl: String? = null,
    )

    companion object {
        /**
         * Position given to the first accepted product; each accepted product after it gets the
         * next integer.
         */
        const val INITIAL_INDEX = 0
    }

}
