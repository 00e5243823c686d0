/*
 * Gives a fragment pieces of its activity's view model setup: kind 0 returns the ViewModelStore,
 * kind 1 the default creation extras, and any other value the default factory.
 */
package com.dalratix.docv.capturesdk.feature

import com.dalratix.docv.capturesdk.feature.base.presentation.ui.BaseFragment
import kotlin.jvm.internal.Lambda

class ViewModelLambda(val fragment: BaseFragment, val kind: Int) :
    Lambda<Any>(0),
    Function0<Any> {
    /**
     * requireActivity throws when the fragment is not attached.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> {
            fragment.requireActivity().defaultViewModelCreationExtras
        }

        else -> {
            fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
