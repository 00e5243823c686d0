package com.ralvorio.notificationcenter.home

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.intercepts.models.InterceptModel
import com.ralvorio.notificationcenter.home.NotificationCenterRepository.NotificationCards
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.time.Instant

// The view model as its factory builds it; the notification store and the enrolled products are fakes.
@RunWith(RobolectricTestRunner::class)
class NotificationCenterViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private val cards = MutableStateFlow(NotificationCards())
    private val products = MutableStateFlow<Loadable<EnrolledProducts>>(Loadable.Initial())
    private val refreshes = mutableListOf<Boolean>()

    private val repository = object : NotificationCenterRepository {
        override fun fetchCards(interceptModel: InterceptModel?): Flow<NotificationCards> = cards
        override suspend fun refresh(firstLoad: Boolean) { refreshes += firstLoad }
    }

    private val productRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductRepository::class.java)) { _, m, _ ->
        if (m.name == "getLoadableProducts") products else null
    } as ProductRepository

    private fun notification(id: String, viewed: Boolean) = Notification(
        id, "t", "d", null, null, Instant.EPOCH, viewed, false, false, null,
        Notification.CardType.CLASSIC, Notification.CardFeatureGroup.NO_GROUP, null, Notification.Icon.STANDARD,
    )

    @Test
    fun unreadFlagCountsOnlyUnviewedNotificationsAndCashOutFollowsTheLoadedProducts() {
        val vm = NotificationCenterViewModel(repository, productRepository, null)
        val states = mutableListOf<NotificationCenterViewState>()
        vm.notificationLiveData.observeForever { states += it }

        val read = NotificationCards(listOf("header", notification("1", viewed = true)))
        cards.value = read
        assertEquals(NotificationCenterViewState(read, hasUnreadNotifications = false, isCashOutEnrolled = false), states.last())

        val unread = NotificationCards(listOf(notification("1", viewed = true), notification("2", viewed = false)))
        cards.value = unread
        products.value = Result.Success(EnrolledProducts(setOf(ProductType.CashOutLink)))
        assertEquals(NotificationCenterViewState(unread, hasUnreadNotifications = true, isCashOutEnrolled = true), states.last())

        vm.refresh(firstLoad = true)
        assertEquals(listOf(true), refreshes)
    }
}
