/*
 * Creates the EarlyPayEnableViewModel through the activity's injector factory, passing the account
 * IDs and account list taken from the activity's params.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.unifiedpayrouter.di.getInjector

internal class EarlyPayEnableViewModelInitializer(
    private val activity: EarlyPayEnableActivity,
) : (SavedStateHandle) -> EarlyPayEnableViewModel {

    override fun invoke(savedStateHandle: SavedStateHandle): EarlyPayEnableViewModel {
        // Params are read when the view model is created, so they must be available by then.
        val params = activity.params
        return activity.getInjector().earlyPayEnableViewModelFactory.create(
            params.accountId,
            params.currentAccountId,
            params.accounts,
        )
    }
}
