/*
 * Builds the offer-details view model from the CashbackOffer stored in the fragment's arguments,
 * using the injected factory and the fragment's context.
 */
package com.ralvorio.cashbackrewards.details

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashbackrewards.di.injector
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.core.exceptions.RalvorioException

internal class CashbackOfferDetailsViewModelInitializer(
    private val fragment: CashbackOfferDetailsFragment,
) : (SavedStateHandle) -> CashbackOfferDetailsViewModel {

    /**
     * The SavedStateHandle is never read, since everything comes from the fragment. requireContext
     * throws when the fragment is not attached, so this must run while it is.
     */
    override fun invoke(input: SavedStateHandle): CashbackOfferDetailsViewModel {

        // Fails fast with RalvorioException when "arg_offer" is absent or is not a CashbackOffer.
        val offer = fragment.arguments?.get("arg_offer") as? CashbackOffer
            ?: throw RalvorioException("Unable to get arg_offer from bundle argument")

        return fragment.injector
            .cashbackOfferDetailsViewModelFactory
            .create(offer, fragment.requireContext())
    }
}
