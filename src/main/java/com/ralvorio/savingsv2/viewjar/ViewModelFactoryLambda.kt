/*
 * Builds a ViewJarViewModel by calling the factory on the given fragment's injector each time it
 * is invoked.
 */
package com.ralvorio.savingsv2.viewjar

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.savingsv2.di.injector

class ViewModelFactoryLambda(
    val fragment: ViewJarFragment,
) : (SavedStateHandle) -> ViewJarViewModel {
    override fun invoke(extras: SavedStateHandle): ViewJarViewModel {
        return fragment.injector.viewJarViewModelFactory.create()
    }
}
