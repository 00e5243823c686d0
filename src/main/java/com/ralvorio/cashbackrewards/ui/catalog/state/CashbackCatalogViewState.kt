/*
 * Snapshot of the catalog screen: map camera, loading flag, offers, my-location flag and an
 * optional location modal.
 */
package com.ralvorio.cashbackrewards.ui.catalog.state

import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer

internal data class CashbackCatalogViewState(
    val cameraState: MapCameraState,
    val isLoading: Boolean,
    val cashbackOffer: List<CashbackOffer>,
    val myLocationEnabled: Boolean,
    val locationModal: LocationModalViewState?,
)
