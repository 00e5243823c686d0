/*
 * Adapts a caller-supplied block to AbstractSavedStateViewModelFactory, which creates the
 * SavedStateHandle from the owner's saved state and passes it in.
 */
package com.ralvorio.restoreandrecoveries

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Impl of AbstractSavedStateViewModelFactory that take factoryBlock instead of creating a constructor instance
 */
internal class ActivityViewModelsSavedStateFactory(
    owner: Fragment,
    private val factoryBlock: (SavedStateHandle) -> ViewModel,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(
    owner,
    defaultArgs
) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The cast is unchecked, so the block must return an instance of modelClass; key and
        // modelClass are not otherwise used.
        return factoryBlock(handle) as T
    }
}
