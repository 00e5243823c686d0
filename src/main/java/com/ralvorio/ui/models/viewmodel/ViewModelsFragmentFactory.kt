/*
 * Fragment-owned saved-state factory. The superclass restores a SavedStateHandle per key from the
 * fragment's saved state, seeded with defaultArgs. create hands that handle to function and
 * returns the result as T without consulting modelClass.
 */
package com.ralvorio.ui.models.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class ViewModelsFragmentFactory: AbstractSavedStateViewModelFactory {
    val function: Function1<SavedStateHandle, Any?>

    constructor(
        owner: Fragment,
        function: Function1<SavedStateHandle, Any?>,
        defaultArgs: Bundle?
    ) : super(owner, defaultArgs) {
        this.function = function
    }

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return function.invoke(handle) as T
    }

}
