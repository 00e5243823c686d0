/*
 * Previews LocationPermissionModal in the ACKNOWLEDGE variant, so the illustration is shown, with
 * sample title, message and CTA text; dismiss and CTA go to remembered NoOpOfferClickLambda
 * instances 2 and 3.
 */
package com.ralvorio.cashbackrewards.ui.catalog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalType
import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalViewState

internal val LocationPermissionModalPreview: @Composable () -> Unit = {
    LocationPermissionModal(LocationModalViewState(type = LocationModalType.ACKNOWLEDGE, title = "Location access enabled!", message = "We use your location to provide better service.", ctaText = "Continue"), remember { NoOpOfferClickLambda(2) }, remember { NoOpOfferClickLambda(3) })
}
