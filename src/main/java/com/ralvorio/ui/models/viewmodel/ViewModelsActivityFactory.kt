/*
 * Activity-bound saved-state factory: create passes the restored SavedStateHandle to the stored
 * function and returns its result as T, ignoring key and modelClass.
 */
package com.ralvorio.ui.models.viewmodel

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ViewModelsActivityFactory(owner: ComponentActivity, val function: Function1<SavedStateHandle, Any?>, defaultArgs: Bundle?) :
    AbstractSavedStateViewModelFactory(
        owner,
        defaultArgs
    ) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return function.invoke(handle) as T
    }
}
