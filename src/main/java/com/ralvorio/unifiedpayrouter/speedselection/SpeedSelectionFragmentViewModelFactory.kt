/*
 * Builds the speed selection view model through the injector's factory, passing it values taken
 * from the fragment's arguments bundle.
 */
package com.ralvorio.unifiedpayrouter.speedselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvorio.unifiedpayrouter.di.getInjector

class SpeedSelectionFragmentViewModelFactory(
    private val fragment: SpeedSelectionFragment
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val injector = fragment.getInjector()
        return injector.speedSelectionViewModelFactory.createViewModel(
            accountId = fragment.requireArguments().getString(SpeedSelectionFragment.ARG_ACCOUNT_ID)
                ?: throw IllegalStateException("SpeedSelectionFragment requires ARG_ACCOUNT_ID"),
            bankNickname = fragment.requireArguments().getString(SpeedSelectionFragment.ARG_BANK_NICKNAME) ?: "",
            lightningSpeedFee = fragment.requireArguments().getString(SpeedSelectionFragment.ARG_LIGHTNING_SPEED_FEE) ?: ""
        ) as T
    }
}
