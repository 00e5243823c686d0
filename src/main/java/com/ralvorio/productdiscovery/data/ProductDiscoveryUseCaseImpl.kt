/*
 * Builds the set of product-discovery entries for the user and publishes it as a loadable flow. A
 * refresh empties the shared set, raises the loading flag, then runs two loads in parallel: one
 * adds a fixed TransferOut entry, the other adds entries for each product whose status lookup
 * succeeds and whose config audience matches. When both finish, a copy of the set is emitted and
 * loading is cleared. productContent merges the loading, error and content flows, and analytics
 * parameters are derived from whatever set a caller passes in.
 */
package com.ralvorio.productdiscovery.data

import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars
import com.ralvorio.configvars.productdiscovery.ProductDiscoveryProduct
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.model.ui.ProductDiscoveryContent
import com.ralvorio.fileupload.banktransaction.BankTransactionUploadViewModel_Factory_Impl
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.product.ProductStatus
import com.ralvorio.product.ProductStatusMapProvider
import com.ralvorio.product.util.ImageVectorFactory
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class ProductDiscoveryUseCaseImpl(
    private val imageVectorFactory: ImageVectorFactory,
    private val configVars: ProductDiscoveryConfigVars,
    private val homeStateSharedPrefs: HomeStateSharedPrefs,
    private val productStatusMapProvider: ProductStatusMapProvider
) : ProductDiscoveryUseCase {

    companion object {
        /**
         * Config products whose own productId is not in this set are dropped in addContentsToSet,
         * even when a status use case returns them.
         */
        private val supportedProducts = setOf(
            ProductId.AutoInsurance,
            ProductId.BalanceAlert,
            ProductId.BalanceAutoTransfer,
            ProductId.BalanceShield,
            ProductId.CreditMonitoring,
            ProductId.Savings,
            ProductId.TransferOut,
            ProductId.LayoffProtection,
            ProductId.DirectDeposit
        )
    }

    /**
     * No replay, and combine emits nothing until every source has emitted once, so productContent
     * stays silent until the first refresh emits here.
     */
    private val productContentFlow =
        MutableSharedFlow<Set<ProductDiscoveryContent>>()
    private val isLoading =
        MutableStateFlow(false)
    private val errorException =
        MutableStateFlow<RalvorioException?>(null)
    /**
     * Both async loads in refresh add to this set, possibly from different threads; entries that
     * are equal collapse into one.
     */
    private val productSet =
        ConcurrentHashMap.newKeySet<ProductDiscoveryContent>()

    override val productContent: Flow<Loadable<Set<ProductDiscoveryContent>>> = combine(
        isLoading,
        errorException,
        productContentFlow
    ) { isLoading, exception, products ->
        when {
            // Checks run in this order, so loading beats a leftover error, and an error beats any
            // products.
            isLoading -> Loadable.Loading()
            exception != null -> Result.Failure(exception)
            // A refresh that matched nothing reads as Initial, not as a successful empty result.
            products.isEmpty() -> Loadable.Initial()
            else -> Result.Success(products)
        }
    }

    /**
     * Reads the config products stored under productId's value and adds the mapped content of
     * those that pass both filters; a null config list adds nothing.
     */
    private fun addContentsToSet(
        productId: ProductId,
        audience: String,
        mapToContent: (ProductDiscoveryProduct) -> ProductDiscoveryContent
    ) {
        // "eligibleForAll" accepts every product regardless of its audience
        configVars.getProducts(productId.value)
            ?.filter { supportedProducts.contains(ProductId.from(it.productId)) }
            ?.filter { it.audience == audience || audience == "eligibleForAll" }
            ?.forEach { productSet.add(mapToContent(it)) }
    }

    private fun mapToProductDiscoveryContent(
        product: ProductDiscoveryProduct,
        status: ProductStatus
    ): ProductDiscoveryContent {
        val id = ProductId.from(product.productId)
        val version = product.version
        val userVersion = homeStateSharedPrefs.getProductDiscoveryProductVersion(product.productId)
        // Any difference between the config version and the stored one marks an update, not only a
        // newer config version.
        val hasVersionUpdate = version != userVersion
        val title = product.title
        // Both visibility flags also require status.isVisible, so a status that is not visible
        // hides the product from the tile and the list whatever the config says.
        val isHomeTileProduct = configVars.homeTileProducts.contains(product.id) && status.isVisible
        val isVisibleInList = configVars.groups.any { it.id == product.groupId } && status.isVisible
        val isEnrolled = status.isEnrolled
        val hasStartedFlow = status.hasStartedFlow
        val homeTileOrder = product.homeTileOrder
        val icon =
            ProductDiscoveryContent.ProductDiscoveryProductIcon(
                homeTileIcon = status.homeTileIcon,
                listIcon = status.listIcon
            )
        return ProductDiscoveryContent(
            id = id,
            icon = icon,
            hasVersionUpdate = hasVersionUpdate,
            isEnrolled = isEnrolled,
            isVisibleInList = isVisibleInList,
            isHomeTileProduct = isHomeTileProduct,
            homeTileOrder = homeTileOrder,
            title = title,
            hasStartedFlow = hasStartedFlow,
            intentKey = status.intentKey
        )
    }

    private suspend fun loadProductStatus(productId: ProductId, forced: Boolean) {
        // Products with no entry in the status map are skipped without any error.
        val productStatusUseCase = productStatusMapProvider.get()[productId] ?: return
        // A failure sets errorException, so productContent becomes Failure even if other products
        // still load into the set.
        when (val productStatus = productStatusUseCase.getProductStatus(forced)) {
            is Try.Failure -> errorException.emit(productStatus.exception)
            is Try.Success -> productStatus.value.forEach { status ->
                addContentsToSet(status.productId, status.audience) { product ->
                    mapToProductDiscoveryContent(product, status)
                }
            }
        }
    }

    /**
     * Products load one after another in enum order; a failure for one does not stop the rest.
     */
    private suspend fun loadProductStatuses(forced: Boolean) =
        ProductId.values().forEach { productId -> loadProductStatus(productId, forced) }

    private fun loadTransferOutStatus() {
        // Builds a fixed enrolled, visible status with one icon for both tile and list, instead of
        // querying a status use case.
        addContentsToSet(ProductId.TransferOut, "eligibleForAll") { product ->
            val icon = imageVectorFactory.load(BankTransactionUploadViewModel_Factory_Impl.product_discovery_transfer_color)
            val status = ProductStatus(
                productId = ProductId.TransferOut,
                isEnrolled = true,
                isVisible = true,
                homeTileIcon = icon,
                listIcon = icon,
            )
            mapToProductDiscoveryContent(product, status)
        }
    }

    /**
     * Example: Savings enrolled and visible plus CreditMonitoring visible only gives enrollment
     * with just Savings' name and visibility with both names, sorted and joined by ", ". Unknown
     * ids are left out, and a null set gives an empty map.
     */
    override fun getAnalyticsParam(products: Set<ProductDiscoveryContent>?): Map<String, String> {
        return products?.filter { it.id != ProductId.Unknown }
            ?.sortedBy { it.id.analyticsName }
            ?.run {
                mapOf(
                    "Product Enrollment" to this.filter { it.isEnrolled }
                        .map { it.id.analyticsName }
                        .toSet()
                        .joinToString { it },
                    "Product Visibility" to this.filter { it.isVisibleInList || it.isHomeTileProduct }
                        .map { it.id.analyticsName }
                        .toSet()
                        .joinToString { it }
                )
            }
            ?: emptyMap()
    }

    override suspend fun refresh(invalidate: Boolean) {
        // When the config is disabled, nothing is emitted and the flows keep their previous
        // values.
        if (!configVars.isEnabled) return

        coroutineScope {
            // The set is reset before loading starts so the final snapshot holds no entries from
            // an earlier refresh.
            productContentFlow.emit(setOf())
            productSet.clear()
            isLoading.emit(true)
            errorException.emit(null)

            // Both loads must finish before the snapshot is taken.
            listOf(
                async { loadTransferOutStatus() },
                async { loadProductStatuses(invalidate) }
            ).awaitAll()

            // toSet copies the concurrent set, so a later clear cannot change the value that was
            // emitted.
            productContentFlow.emit(productSet.toSet())
            isLoading.emit(false)
        }
    }
}
