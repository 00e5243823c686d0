/*
 * Adapts a creator lambda into a view model factory backed by the activity's saved state, so each
 * created model gets its SavedStateHandle.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ActOnboardSavedStateFactory4(
    activity: ComponentActivity,
    private val viewModelCreator: (SavedStateHandle) -> Any,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(activity, defaultArgs) {
    /**
     * key and modelClass are ignored. The creator's result is cast to T without a check, so the
     * creator must return an instance of the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = viewModelCreator(handle) as T
}
