/*
 * Two function objects bound to the catalog fragment, both reading the fragment's view model or
 * arguments only when invoked, so the fragment must already be attached. One dismisses the
 * location modal: it records a "Close" tap for the modal type, then clears the modal from the view
 * state. The other builds the catalog view model from the source type found in the fragment
 * arguments.
 */
package com.ralvorio.cashbackrewards.catalog

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashbackrewards.di.injector
import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalType
import com.ralvorio.routing.IntentKey
import androidx.core.os.BundleCompat
import kotlinx.coroutines.flow.update

internal class CashbackCatalogActionHandler(
    private val fragment: CashbackCatalogFragment,
) : (LocationModalType) -> Unit {
    override fun invoke(locationModalType: LocationModalType) {
        val viewModel = fragment.viewModel
        // Tracking runs before the modal is cleared.
        viewModel.trackLocationAccessCTA(locationModalType, "Close")
        viewModel.mutableViewState.update { it.copy(locationModal = null) }
    }
}

internal class CashbackCatalogViewModelCreator(
    private val fragment: CashbackCatalogFragment,
) : (SavedStateHandle) -> CashbackCatalogViewModel {
    override fun invoke(it: SavedStateHandle): CashbackCatalogViewModel {
        // Falls back to the promo card source when no source was passed in the arguments
        val source =
            BundleCompat.getParcelable(
                fragment.requireArguments(),
                "arg_source_type",
                IntentKey.CashbackOffer.CashbackOfferSource::class.java,
            ) ?: IntentKey.CashbackOffer.CashbackOfferSource.PromoCard
        // The saved state handle is not passed on; only the resolved source reaches the injected
        // factory.
        return fragment.injector.cashbackCatalogViewModelFactory.create(source)
    }
}
