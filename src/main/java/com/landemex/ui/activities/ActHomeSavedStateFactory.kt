/*
 * Builds view models tied to the activity's saved state by handing the SavedStateHandle to a
 * caller-supplied creator.
 */
package com.landemex.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ActHomeSavedStateFactory(
    owner: ComponentActivity,
    private val creator: (SavedStateHandle) -> ViewModel,
    defaultArgs: Bundle
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T: ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The key and requested class are ignored, so the creator's result must already be of type
        // T for the unchecked cast to hold.
        return creator(handle) as T
    }
}
