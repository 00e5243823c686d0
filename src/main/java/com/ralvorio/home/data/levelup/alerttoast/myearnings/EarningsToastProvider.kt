/*
 * Produces the Show or Hide state for an earnings setup toast by combining the debit card status
 * stream with the loadable products stream. Updates pass on only once user data has loaded. Each
 * update is reduced to Show or Hide, and consecutive repeats are dropped. Show needs earnings
 * enabled, an unverified work email, cash-out enrollment, and neither motion nor Bluetooth fully
 * enabled. The show, dismiss and await calls do not affect this state.
 */
package com.ralvorio.home.data.levelup.alerttoast.myearnings

import com.ralvorio.home.R
import com.ralvorio.core.extensions.getValueOrNull
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.widgets.alert.AlertToastData
import com.ralvorio.ui.widgets.alert.AlertToastType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class EarningsToastProvider(
    private val homeDataSource: HomeRepository,
    private val motionPermissionUseCase: CheckMotionPermissionUseCase,
    private val checkBluetoothPermissionUseCase: CheckBluetoothUseCase,
    private val productRepository: ProductRepository
) : AlertToastProvider {

    /**
     * Matches on the class alone, so any EarningsAlertToastType instance is accepted.
     */
    override fun supports(type: AlertToastType): Boolean = type is EarningsAlertToastType

    private val alertToastFlow: Flow<AlertToastState> =
        combine(
            flowOf(false),
            homeDataSource.debitCardStatus,
            productRepository.getLoadableProducts()
        ) { _, userState, products -> Pair(userState, products) }
            .filter {
                // Non-Data user states are dropped rather than mapped to Hide, so the last emitted
                // state stays in place while data is not loaded.
                it.first is UserState.Data
            }.map { (userState, products) ->
                val userData = (userState as UserState.Data).data
                val enrolledProducts = products.getValueOrNull() as EnrolledProducts?
                val isEarningFeatureEnabled = userData.earnings.gpsEnabled ?: true
                val userStatus = userData.profile.workEmailStatus
                // True for any status other than these three; for example, Verified gives false
                // and the toast hides.
                val isWorkEmailNotVerified = ! (
                        userStatus == UserProfile.WorkEmailStatus.Verified ||
                                userStatus == UserProfile.WorkEmailStatus.ToBeVerified  ||
                                userStatus == UserProfile.WorkEmailStatus.Pending
                        )
                // Products that are not yet loaded give null here, which counts as not enrolled.
                val isXOEnrolled = enrolledProducts?.isCashOutEnrolled ?: false
                if (isEarningFeatureEnabled && isWorkEmailNotVerified && isXOEnrolled){
                    // Both permission checks run only when an upstream stream emits. A permission
                    // change by itself produces no new state.
                    val motionHealth = motionPermissionUseCase()
                    if (motionHealth == null || !motionHealth.isFullyEnabled) {
                        val bluetoothStatus = checkBluetoothPermissionUseCase()
                        if (bluetoothStatus == null || !bluetoothStatus.isFullyEnabled) {
                            // Reached only when motion and Bluetooth are each missing (null) or
                            // not fully enabled.
                            AlertToastState.Show(
                                AlertToastData(
                                    type = EarningsAlertToastType(),
                                    iconLeft = R.drawable.ic_brush,
                                    text = StyleableText.Builder(R.string.level_up_autolog_toast_title)
                                        .addStyleables(Styles(Style.Color(R.color.eds_white)))
                                        .build(),
                                    background = R.color.eds_brush500_gradient,
                                    tint = R.color.eds_white,
                                    closeable = false,
                                    showChevron = false
                                )
                            )

                        } else AlertToastState.Hide
                    } else {
                        AlertToastState.Hide
                    }
                } else AlertToastState.Hide

            }.distinctUntilChanged()

    /**
     * The toast state flows straight from the combined streams. The value is built once, when the
     * provider is constructed.
     */
    override val state: Flow<AlertToastState> = alertToastFlow

    /**
     * Has an empty body, so it returns at once.
     */
    override suspend fun awaitResult() {}

    override fun show(type: AlertToastType) {}

    override fun dismiss(type: AlertToastType) {}
}
