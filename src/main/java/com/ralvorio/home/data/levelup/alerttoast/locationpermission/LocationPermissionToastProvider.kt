/*
 * Turns the user's profile, earnings flag and enrolled products into a stream of show or hide
 * states for one location-permission alert toast. Loaded user data is paired with the latest
 * product set. Each pair is then checked against profile statuses and the device location
 * settings. The provider answers only for its own toast type, and its show, dismiss and
 * awaitResult calls do nothing, so visibility comes only from the state flow.
 */
package com.ralvorio.home.data.levelup.alerttoast.locationpermission

import com.ralvorio.home.R
import com.ralvorio.core.extensions.loadableValue
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserProfile.WorkEmailStatus
import com.ralvorio.data.home.model.UserProfile.WorkLocationStatus
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.containsCashOutProduct
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.widgets.alert.AlertToastData
import com.ralvorio.ui.widgets.alert.AlertToastType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class LocationPermissionToastProvider(
    val homeRepository: HomeRepository,
    val locationHelper: LocationHelper,
    val productRepository: ProductRepository
) : AlertToastProvider {

    /**
     * Built once in init and returned by state; each collector runs the chain on its own.
     */
    private val alertToastFlow: Flow<AlertToastState>

    init {
        val refreshFlow = MutableStateFlow(false)
        val userState = homeRepository.debitCardStatus
        // The refresh value is dropped; combine re-emits the current user state whenever either
        // source emits.
        val mapState = combine(refreshFlow, userState) { _, state -> state }
        // Only UserState.Data passes; any other state emits nothing.
        val earningsState = mapState.filterIsInstance<UserState.Data>()
        // A missing loadable value becomes an empty set instead of null.
        val productStates =
            productRepository.getLoadableProducts().map { (it.loadableValue?.products ?: emptySet()) }
        val stateProductsFlow = earningsState.combine(productStates) { state, set -> Pair(state.data, set)}
        // Location checks run only when user data or products emit, so a permission change alone
        // yields no new state; distinctUntilChanged drops a repeated equal state.
        alertToastFlow = stateProductsFlow.map { (state, enrolledProducts) ->

            val isProductDismissed = state.earnings.gpsEnabled ?: false
            val enrolledWCO = enrolledProducts.containsCashOutProduct()
            // Only shown for approved or pending work location status
            if (state.profile.workLocationStatus == WorkLocationStatus.Approved || state.profile.workLocationStatus == WorkLocationStatus.PendingApproval) {
                // Example: Approved location, an email status outside the three listed, location
                // services off, flag null and a cash-out product enrolled gives Show; failing
                // either location check is enough.
                if ((state.profile.workEmailStatus != WorkEmailStatus.Verified && state.profile.workEmailStatus != WorkEmailStatus.ToBeVerified && state.profile.workEmailStatus != WorkEmailStatus.Pending)
                    &&
                    (!locationHelper.isLocationServicesEnabled() || !locationHelper.hasAlwaysLocationPermission()) &&
                    !isProductDismissed &&
                    enrolledWCO) {
                    AlertToastState.Show(
                        alertToastObject = AlertToastData(
                            type = LocationPermissionAlertToastType(),
                            iconLeft = R.drawable.alert_toast_location,
                            text = StyleableText.Builder(R.string.alert_toast_location_permission_message)
                                .apply {
                                    addArgs("Location settings improve earnings tracking. Update yours now.")
                                    addStyleables(Styles(Style.Color(R.color.colorAccent)))
                                }
                                .build(),
                            background = R.color.surface_one,
                            tint = R.color.colorAccent,
                            closeable = false,
                            showChevron = false
                        )
                    )
                } else {
                    AlertToastState.Hide
                }
            } else {
                AlertToastState.Hide
            }
        }.distinctUntilChanged()
    }

    override val state: Flow<AlertToastState>
        get() = alertToastFlow

    override fun supports(type: AlertToastType): Boolean {
        return type is LocationPermissionAlertToastType
    }

    /**
     * Showing and dismissing are not driven from here.
     */
    override fun show(type: AlertToastType) {}

    override fun dismiss(type: AlertToastType) {}

    override suspend fun awaitResult() {}
}
