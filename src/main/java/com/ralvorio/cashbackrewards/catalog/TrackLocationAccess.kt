/*
 * Watches view state and logs a location-access screen each time the location modal type changes
 * to a non-null value.
 */
package com.ralvorio.cashbackrewards.catalog

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class TrackLocationAccess(
    private val viewModel: CashbackCatalogViewModel
) {
    suspend fun run() = viewModel.viewState.map { it.locationModal?.type }
        .distinctUntilChanged()
        .collect { type ->
            type?.let { viewModel.trackLocationAccessScreen(it) }
        }
}
