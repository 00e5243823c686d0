/*
 * Builds a new FunctionSavedStateFactory for the fragment and producer on each call, for APIs that
 * take a factory-producing function.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateFactoryProvider(
    private val fragment: Fragment,
    private val producer: SavedStateHandle.() -> ViewModel,
) : Function0<AbstractSavedStateViewModelFactory> {

    override fun invoke(): AbstractSavedStateViewModelFactory {
        return FunctionSavedStateFactory(
            fragment,
            producer,
            Bundle()
        )
    }
}
