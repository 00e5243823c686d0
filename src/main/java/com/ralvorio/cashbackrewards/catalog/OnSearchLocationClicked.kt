/*
 * Marks the view state loading, fetches offers around the given point with the camera's current
 * radius, then clears loading.
 */
package com.ralvorio.cashbackrewards.catalog

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.update

internal class OnSearchLocationClicked(
    private val viewModel: CashbackCatalogViewModel,
    private val latLng: LatLng
) {
    suspend fun run() = with(viewModel) {
        mutableViewState.update { it.copy(isLoading = true) }

        fetchOffers(
            latLng = latLng,
            calculatedRadiusInMetres = mutableViewState.value.cameraState.calculatedRadiusInMetres
        )

        // Reached only after fetchOffers returns, so a throw leaves isLoading true.
        mutableViewState.update { it.copy(isLoading = false) }
    }
}
