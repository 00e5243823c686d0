package com.ralvorio.marketplace.partnerbanks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.u0
import com.ralvorio.marketplace.di.getInjector

class PartnerBanksRedirectViewModelFactory(
    private val fragment: PartnerBanksRedirectBottomSheetFragment,
) : (u0) -> ViewModel {

    /**
     * The argument is not used. The ViewModel always comes from the fragment's injector.
     */
    override fun invoke(it: u0): ViewModel {
        val injector = fragment.getInjector()
        return injector.partnerBanksRedirectSheetViewModel
    }
}
