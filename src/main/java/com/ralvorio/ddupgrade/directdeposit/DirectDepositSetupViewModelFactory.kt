package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupViewModel

/**
 * A [ViewModelProvider.Factory] that builds the view model through [provider]
 * from the fragment's [SavedStateHandle].
 */
internal class DirectDepositSetupViewModelFactory(fragment: Fragment,
                                                  private val provider: (handle: SavedStateHandle) -> DirectDepositSetupViewModel,
                                                  bundle: Bundle
) : AbstractSavedStateViewModelFactory(fragment, bundle) {
    /**
     * Both key and modelClass are ignored, so every request gets whatever provider builds from
     * handle, whatever class was asked for.
     */
    public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Unchecked cast of the provided view model to the requested type.
        return provider(handle) as T
    }
}
