package com.ralvorio.home.view.levelup.cardproviders.productdiscovery

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.LayoutId
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.tools.rum.datadog.ContextRumTraceManagerImpl
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

// The provider as its Dagger factory builds it; the promotions service, RUM and the logger are the outside services.
@RunWith(RobolectricTestRunner::class)
class HomeScreenProductsOrderProviderTest {

    private var answer: Try<Placement> = Try.Failure(RalvorioException("unset"))

    private val provider = HomeScreenProductsOrderProvider_Factory(
        Provider { promotions },
        Provider { RuntimeEnvironment.getApplication() },
        Provider { Dispatchers.Unconfined },
        Provider<ContextRumTraceManager.Factory> {
            object : ContextRumTraceManager.Factory {
                override fun create(name: String) = ContextRumTraceManagerImpl(fakeOf<RumTraceManager>(), name)
            }
        },
        Provider { fakeOf<LoggerManager>() },
    ).get() as HomeScreenProductsOrderProvider

    private val promotions: GetPromotionsWithPropertiesUseCase
        get() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GetPromotionsWithPropertiesUseCase::class.java)) { _, _, _ -> answer }
            as GetPromotionsWithPropertiesUseCase

    private fun promo(offer: String, productId: String, deepLink: String? = null, action: PromoAction? = null) =
        Promotion(offer, 9, 0.5, LayoutId.DiscoveryIcons,
            LayoutAttributes.DiscoveryIconsLayoutAttributes("icon-$offer", "title-$offer", productId, "#fff", deepLink, action, null))

    private fun placement(vararg promos: Promotion<*>) =
        Placement(PlacementId.DiscoveryIcons, 8, promos.toList(), "sig", null, emptyList(), emptyList())

    private fun tile(id: ProductId, order: Int) =
        ProductDiscoveryContent(id = id, homeTileOrder = order, icon = ProductDiscoveryContent.ProductDiscoveryProductIcon("i", "c", ""))

    @Test
    fun refreshRanksUsablePromotionsDenselyAndOrdersTheHomeTiles() = runTest {
        answer = Try.Success(placement(
            promo("a", "106", deepLink = "savings"),
            promo("b", "106", deepLink = "savings-again"),
            promo("c", "abc", deepLink = "x"),
            Promotion("d", 1, 0.1, LayoutId.DiscoveryIcons, null),
            promo("e", "104"),
            promo("f", "104", action = PromoAction.WebView("https://w/webview/cm", "cm", "ctx")),
            promo("g", "114", action = PromoAction.AppNavigation(AppNavigationAction.QUICK_CASH, "ctx")),
        ))

        val result = provider.refreshOrdering() as Result.Success
        val expected = mapOf(ProductId.Savings to 0, ProductId.CreditMonitoring to 1, ProductId.QuickCash to 2)
        assertEquals(expected, result.data)

        val success = provider.state.value as HomeScreenProductsOrderProvider.OrderingState.Success
        assertEquals("a", success.promotionsData.getValue(ProductId.Savings).offerId)
        assertEquals("https://w/webview/cm", success.promotionsData.getValue(ProductId.CreditMonitoring).externalWebViewUrl)
        assertEquals("quick_cash", success.promotionsData.getValue(ProductId.QuickCash).deepLinkPath)

        val tiles = provider.getPromotionsOnlyProducts(success)
        assertEquals(listOf(ProductId.Savings, ProductId.CreditMonitoring, ProductId.QuickCash), tiles.map { it.id })
        assertEquals(listOf(0, 1, 2), tiles.map { it.homeTileOrder })

        val reordered = provider.applyOrderingOverrides(setOf(tile(ProductId.QuickCash, 0), tile(ProductId.BalanceShield, 1)))
            .associate { it.id to it.homeTileOrder }
        assertEquals(mapOf(ProductId.QuickCash to 2, ProductId.BalanceShield to 4), reordered)
    }

    @Test
    fun aFailedRefreshDropsTheEarlierOrderingSoTilesKeepTheirOwnOrder() = runTest {
        answer = Try.Success(placement(promo("a", "106", deepLink = "savings")))
        provider.refreshOrdering()

        val error = RalvorioException("promotions down")
        answer = Try.Failure(error)
        assertEquals(Result.Failure(error), provider.refreshOrdering())
        assertSame(HomeScreenProductsOrderProvider.OrderingState.Failure, provider.state.value)

        val tiles = setOf(tile(ProductId.Savings, 3))
        assertEquals(tiles, provider.applyOrderingOverrides(tiles))
        assertEquals(emptyList<ProductDiscoveryContent>(), provider.getPromotionsOnlyProducts(provider.state.value))
    }
}
