/*
 * Builds a fresh saved-state view model factory on each call, binding the fragment as owner and
 * the block that constructs the view model.
 */
package com.ralvorio.restoreandrecoveries

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class ActivityViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val factoryBlock: (SavedStateHandle) -> ViewModel
) : () -> ActivityViewModelsSavedStateFactory {
    override fun invoke(): ActivityViewModelsSavedStateFactory {
        // An empty bundle means the SavedStateHandle starts without default arguments.
        val bundle = Bundle()
        return ActivityViewModelsSavedStateFactory(
            owner = fragment,
            factoryBlock = factoryBlock,
            defaultArgs = bundle
        )
    }
}
