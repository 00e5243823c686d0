/*
 * Creates view models from a creator that receives the SavedStateHandle which
 * AbstractSavedStateViewModelFactory sets up from the fragment's saved state.
 */
package com.ralvorio.cashout.redesign.confirm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class FullscreenConfirmFragmentViewModels6Factory<VM : ViewModel>(
        owner: Fragment,
        private val viewModelCreator: (SavedStateHandle) -> VM,
        defaultArgs: Bundle?
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // key and modelClass are ignored, so every request returns the creator's result cast
            // to the requested type.
            return viewModelCreator(handle) as T
        }
    }
