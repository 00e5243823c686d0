package com.ralvorio.workinfo.workaddress.models

import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.workinfo.data.AddressPrediction
import com.ralvorio.workinfo.workaddress.compose.EnterWorkAddressScreenActions
import com.google.android.gms.maps.model.LatLng

/**
 * Each dialog keeps its text state non-null beside a separate show flag, so hiding a dialog never
 * clears its text. Equality covers every field, actions included, and a new mapUpdateTrigger value
 * makes an otherwise identical state unequal.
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
    val mapUpdateTrigger: Long = 0L
) {
    companion object {
        /**
         * Latitude first, then longitude, both in degrees.
         */
        val defaultLocation = LatLng(40.782978, -73.965577)
    }

    enum class WorkAddressScreenState {
        LocatedMe,
        Confirmation,
        Gone
    }
}
