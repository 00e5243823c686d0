/*
 * Creates a fresh saved-state factory on each call, wrapping the given provider with the fragment
 * and an empty default-arguments bundle.
 */
package com.ralvorio.maxes.compose

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.ralvorio.maxes.models.MaxInfoViewModel

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val provider: (SavedStateHandle) -> MaxInfoViewModel
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The empty bundle gives the handle no default entries.
        return ViewModelSavedStateFactory(
            fragment = fragment,
            provider = provider,
            bundle = Bundle()
        )
    }
}
