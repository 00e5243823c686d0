/*
 * Returns true when the catalog view state is not marked as loading.
 */
package com.ralvorio.cashbackrewards.catalog

import com.ralvorio.cashbackrewards.ui.catalog.state.CashbackCatalogViewState

internal class IsNotLoading {
    suspend operator fun invoke(viewState: CashbackCatalogViewState): Boolean = !viewState.isLoading
}
