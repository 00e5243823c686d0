/*
 * Holds everything the work-address screen draws: the map centre and zoom, the typed address and
 * its predictions, the flags and texts for three dialogs, loading and progress, and the action
 * callbacks. All properties are vals, so each change needs a new instance, such as one from copy.
 * The companion's default() builds the first instance.
 */
package com.ralvorio.workinfo.workaddress.models

import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.workinfo.data.AddressPrediction
import com.ralvorio.workinfo.workaddress.compose.EnterWorkAddressScreenActions
import com.google.android.gms.maps.model.LatLng

/**
 * Fields without defaults must be passed in: screen state, address text, location, the three
 * dialog states, actions and the nullable progress. The rest start false, empty, 0L, or zoom 12.
 * Because data class equality compares every property, changing only mapUpdateTrigger still gives
 * a state unequal to the previous one.
 */
data class EnterWorkAddressViewState(
    val isLoading: Boolean = false,
    val workAddressScreenState: WorkAddressScreenState,
    val addressText: String,
    val location: LatLng,
    val zoom: Float = 12F,
    val wasLocationServicesUpdated: Boolean = false,
    val addressPredictions: List<AddressPrediction> = emptyList(),
    val showEnablePermissionDialog: Boolean = false,
    val enablePermissionDialogState: WorkAddressEnablePermissionDialogState,
    val showRequestPermissionDialogOnGranted: Boolean = false,
    val showRequestPermissionDialog: Boolean = false,
    val requestPermissionDialogState: WorkAddressRequestPermissionDialogState,
    val showAreYouSureDialog: Boolean = false,
    val areYouSureDialogState: WorkAddressAreYouSureDialogState,
    val userDeniedPermissions: Boolean = false,
    val mapMoved: Boolean = false,
    val actions: EnterWorkAddressScreenActions,
    val ignoreNextLocationUpdate: Boolean = false,
    val progress: Progress?,
    val mapUpdateTrigger: Long = 0L,
    val showSecondaryPermissionPrimer: Boolean = false
) {
    companion object {
        /**
         * Map centre that every state built by default() starts with.
         */
        val defaultLocation = LatLng(40.782978, -73.965577)

        /**
         * A closer zoom level than the 12 that the constructor gives zoom by default.
         */
        const val ZOOM_NEAR = 16F

        /**
         * The state the screen opens with: the default location, no address yet and every dialog
         * hidden. Without permission the screen asks to be located first.
         */
        fun default(
            hasLocationPermission: Boolean,
            userDeniedPermissions: Boolean,
            enablePermissionDialogState: WorkAddressEnablePermissionDialogState,
            requestPermissionDialogState: WorkAddressRequestPermissionDialogState,
            areYouSureDialogState: WorkAddressAreYouSureDialogState,
            actions: EnterWorkAddressScreenActions,
            progress: Progress?,
        ) = EnterWorkAddressViewState(
            workAddressScreenState = if (hasLocationPermission) {
                // With permission, the screen starts at Confirmation even though the location is
                // still defaultLocation and addressText is empty.
                WorkAddressScreenState.Confirmation
            } else {
                WorkAddressScreenState.LocatedMe
            },
            addressText = "",
            location = defaultLocation,
            enablePermissionDialogState = enablePermissionDialogState,
            requestPermissionDialogState = requestPermissionDialogState,
            areYouSureDialogState = areYouSureDialogState,
            userDeniedPermissions = userDeniedPermissions,
            actions = actions,
            progress = progress,
        )
    }

    /**
     * Stage the screen is in. default() picks only LocatedMe or Confirmation, never Gone.
     */
    enum class WorkAddressScreenState {
        LocatedMe,
        Confirmation,
        Gone
    }
}
