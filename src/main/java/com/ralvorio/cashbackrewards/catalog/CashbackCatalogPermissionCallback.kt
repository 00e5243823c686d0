/*
 * Reacts to the results of location requests by updating the fragment's view model. The permission
 * callback fetches offers at the user's location when every permission is granted. On any denial
 * it disables my-location and shows the previously-denied modal. If no permission warrants a
 * rationale, it also emits an event to open system settings. The second callback ignores the
 * returned result and only asks the view model to refresh the modal with its stored flag.
 */
package com.ralvorio.cashbackrewards.catalog

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalType
import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalViewState
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.update

class CashbackCatalogPermissionCallback(
    private val fragment: CashbackCatalogFragment,
) : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // An empty result map counts as granted, because all on an empty collection is true.
        val allGranted = result.values.all { it }
        // This is checked for every requested permission, granted ones included, and one rationale
        // is enough to skip the settings event.
        val shouldShowRationale =
            result.keys.any { ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), it) }

        val viewModel = fragment.viewModel
        if (allGranted) {
            viewModel.fetchOffersAtUserLocation(true)
        } else {
            if (!shouldShowRationale) {
                // Permission denied, "Don't ask again" selected: open system settings
                viewModel.mutableEvents.setSingleEventValue(CashbackCatalogEvent.OpenPermissionSettings)
            }
            // The modal is shown whether or not the settings event was sent, so the user sees it
            // again on returning.
            viewModel.mutableViewState.update {
                it.copy(
                    myLocationEnabled = false,
                    locationModal =
                        LocationModalViewState(
                            type = LocationModalType.PERMISSION_PREVIOUSLY_DENIED,
                            title = "Enable Location Access",
                            message =
                                "We use your location to calculate your earnings and to show you nearby offers. " +
                                    "We share this info with Upside so they can find deals in your area.",
                            ctaText = "Enable in Settings",
                        ),
                )
            }
        }
    }
}

class CashbackCatalogActivityResultCallback(
    private val fragment: CashbackCatalogFragment,
    private val flag: Boolean,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The result code and intent data are not read; the same flag given at construction is
        // always forwarded.
        fragment.viewModel.updateLocationModal(flag)
    }
}
