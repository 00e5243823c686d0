/*
 * Serves as the factory function for the sheet's ViewModel by taking the instance from the
 * fragment's injector; the SavedStateHandle it receives is not used.
 */
package com.ralvorio.marketplace.partnerbanks

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.marketplace.di.getInjector

class PartnerBanksRedirectViewModelFactory internal constructor(
    private val fragment: PartnerBanksRedirectBottomSheetFragment,
) : (SavedStateHandle) -> PartnerBanksRedirectSheetViewModel {

    override fun invoke(it: SavedStateHandle): PartnerBanksRedirectSheetViewModel {
        val injector = fragment.getInjector()
        return injector.partnerBanksRedirectSheetViewModel
    }
}
