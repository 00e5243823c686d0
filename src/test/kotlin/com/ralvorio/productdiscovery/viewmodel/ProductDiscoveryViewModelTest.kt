package com.ralvorio.productdiscovery.viewmodel

import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.productdiscovery.FakeProductDiscoveryConfigVars
import com.ralvorio.configvars.productdiscovery.model.ProductDiscoveryGroup
import com.ralvorio.configvars.productdiscovery.model.ProductPageHeader
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.usecase.ProductDiscoveryUseCase
import com.ralvorio.productdiscovery.di.ProductDiscoveryInternalComponent
import com.ralvorio.productdiscovery.ui.ProductExploreFragment
import com.ralvorio.productdiscovery.ui.util.ProductDiscoveryTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentScreenTest
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The explore list's view model over the real tracker: the use case's products become the grouped list the screen
// draws, a failed load is tracked and shown, the list's screen view is tracked when the explore list (ProductExploreFragment)
// shows it, and the card/scroll/link trackers carry the campaign the screen opened with.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ProductDiscoveryViewModelTest {

    private val content = MutableStateFlow<Loadable<Set<ProductDiscoveryContent>>>(Loadable.Initial())
    private val events = mutableListOf<Map<*, *>>()
    private val dispatcher = StandardTestDispatcher()
    private val config = FakeProductDiscoveryConfigVars().apply {
        groups += ProductDiscoveryGroup(1, "A", "", "", "", order = 2)
        groups += ProductDiscoveryGroup(2, "B", "", "", "", order = 1)
    }

    private val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, m, args ->
        if (m.name == "trackEvent") events += (args[1] as Map<*, *>) + mapOf("event" to args[0])
        null
    } as TrackingManager

    private val useCase = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductDiscoveryUseCase::class.java)) { _, m, _ ->
        when (m.name) { "getProductContent" -> content; "getAnalyticsParam" -> emptyMap<String, String>(); else -> Unit }
    } as ProductDiscoveryUseCase

    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepository::class.java)) { _, m, _ ->
        if (m.name == "getLoadableProducts") MutableStateFlow<Loadable<EnrolledProducts>>(Loadable.Loading()) else null
    } as ProductRepository

    private val model = ProductDiscoveryViewModel(
        config, useCase, ProductDiscoveryTracker(tracking, useCase),
        OnboardingSharedPrefs(ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository()),
        repository, dispatcher,
        EarlyPayFunnelAnalytics(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsSessionManager::class.java)) { _, _, _ -> null } as AnalyticsSessionManager),
        tracking,
    )

    private fun product(id: ProductId, group: Int, order: Int, visible: Boolean = true) = ProductDiscoveryContent(
        id = id, groupId = group, listOrder = order, isVisibleInList = visible,
        icon = ProductDiscoveryContent.ProductDiscoveryProductIcon("i", "#fff", "x"),
    )

    private fun settle(): ProductDiscoveryViewState {
        dispatcher.scheduler.advanceUntilIdle()
        shadowOf(Looper.getMainLooper()).idle()
        return model.viewState.replayCache.last()!!
    }

    @Test
    fun loadedProductsAreListedByGroupOrderThenListOrderAndHiddenOnesLeftOut() {
        val a1 = product(ProductId.TransferOut, 1, order = 2)
        val a2 = product(ProductId.MaxBoost, 1, order = 1)
        val b1 = product(ProductId.CreditMonitoring, 2, order = 1)
        content.value = Result.Success(setOf(a1, a2, b1, product(ProductId.AutoInsurance, 2, order = 0, visible = false)))

        val state = settle()
        assertEquals(listOf(ProductPageHeader, config.groups[1], b1, config.groups[0], a2, a1), state.itemList)
        assertEquals(listOf(b1, a2, a1), state.productItemList)
        assertEquals(null, state.exception)
    }

    @Test
    fun anEmptyListIsAnErrorAndAFailedLoadIsTrackedWithItsError() {
        content.value = Result.Success(setOf(product(ProductId.TransferOut, 1, 0, visible = false)))
        assertEquals("Product List Empty", settle().exception!!.message)

        val error = RalvorioException("down")
        content.value = Result.Failure(error)
        assertEquals(error, settle().exception)
        assertEquals(error.toString(), events.single()["error"])
    }

    @Test
    fun theListsScreenViewIsTrackedWhenTheListShows() {
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<ProductDiscoveryInternalComponent>("getProductDiscoveryViewModel" to model))
        content.value = Result.Success(setOf(product(ProductId.CreditMonitoring, 2, order = 1)))

        runFragmentScreenTest(ProductExploreFragment()) {
            model.onShow("spring")
            dispatcher.scheduler.advanceUntilIdle()
            waitForIdle()
            assertEquals(1, events.count { it["screenName"] == "Product Discovery List V2" })
        }
    }

    @Test
    fun cardScrollAndLinkTrackersCarryTheCampaignTheScreenOpenedWith() {
        model.onShow("spring")
        dispatcher.scheduler.advanceTimeBy(271)
        model.onCardShown(product(ProductId.MaxBoost, 1, 0))
        model.onTrackScrollDepth(lastVisibleIndex = 3, totalCount = 8)
        model.onExternalLinkClicked("terms")

        assertEquals(listOf("spring", "spring", "spring"), events.map { it["funnelType"] })
        assertEquals(listOf("Max Boost", null, "Unknown"), events.map { it["productName"] })
        assertEquals(3 to 8, events[1]["lastVisibleIndex"] to events[1]["totalCount"])
        assertEquals("terms", events[2]["buttonContext"])
    }
}
