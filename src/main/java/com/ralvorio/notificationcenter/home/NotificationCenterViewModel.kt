/*
 * Builds the notification center's view state by merging the repository's card stream with the
 * product enrollment stream, and exposes the result as LiveData collected in the view model's
 * scope. Calls to refresh launch the repository's refresh in that same scope.
 */
package com.ralvorio.notificationcenter.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.intercepts.models.InterceptModel
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class NotificationCenterViewModel(
    private val notificationCenterRepository: NotificationCenterRepository,
    private val productRepository: ProductRepository,
    interceptModel: InterceptModel?
) : ViewModel() {

    /**
     * combine emits nothing until both flows have emitted once, then rebuilds the state whenever
     * either one emits.
     */
    val notificationLiveData: LiveData<NotificationCenterViewState> = combine(
        notificationCenterRepository.fetchCards(interceptModel),
        productRepository.getLoadableProducts()
    ) { cards: NotificationCenterRepository.NotificationCards,
        enrolledOverCashOut: Loadable<EnrolledProducts> ->
        NotificationCenterViewState(
            cards,
            isContainUnreadNotifications(cards.notifications),
            isCashoutEnrolled(enrolledOverCashOut)
        )
    }.asLiveData(context = viewModelScope.coroutineContext)

    fun refresh(firstLoad: Boolean) {
        viewModelScope.launch { notificationCenterRepository.refresh(firstLoad) }
    }

    /**
     * Items that are not Notification are skipped, and the sequence stops at the first unviewed
     * one, so an empty list gives false.
     */
    private fun isContainUnreadNotifications(notifications: List<Any>) =
        notifications.asSequence()
            .filterIsInstance<Notification>()
            .filterNot { it.viewed }
            .firstOrNull() != null


    /**
     * When getOrNull yields null, the product counts as not enrolled.
     */
    private fun isCashoutEnrolled(enrolledOverCashOut: Loadable<EnrolledProducts>) =
        enrolledOverCashOut.getOrNull()?.isCashOutEnrolled ?: false

    interface Factory {
        fun create(interceptModel: InterceptModel?): NotificationCenterViewModel
    }
}
