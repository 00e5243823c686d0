/*
 * Hands out the host activity's ViewModelStore, so stored view models share the activity's
 * lifetime.
 */
package com.ralvorio.restoreandrecoveries

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelsStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
