package com.ralvorio.marketplace.partnerbanks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.marketplace.di.getInjector

class PartnerBanksRedirectViewModelFactory internal constructor(
    private val fragment: PartnerBanksRedirectBottomSheetFragment,
) : (SavedStateHandle) -> ViewModel {

    /**
     * The argument is not used. The ViewModel always comes from the fragment's injector.
     */
    override fun invoke(it: SavedStateHandle): ViewModel {
        val injector = fragment.getInjector()
        return injector.partnerBanksRedirectSheetViewModel
    }
}
