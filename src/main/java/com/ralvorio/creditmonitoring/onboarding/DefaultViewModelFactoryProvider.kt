/*
 * Supplies a ViewModelProvider.Factory lazily: on each call it asks ownerProducer for the owner
 * and uses that owner's default factory if it has one, otherwise the fragment's.
 */
package com.ralvorio.creditmonitoring.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val ownerProducer: () -> Any?,
    private val thisViewModels: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()

        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (thisViewModels.defaultViewModelProviderFactory)
    }
}
