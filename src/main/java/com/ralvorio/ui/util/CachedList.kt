/*
 * Cached SavedStateHandle state for lists of Serializable elements, with no behavior beyond the
 * base class.
 */
package com.ralvorio.ui.util

import androidx.lifecycle.SavedStateHandle
import java.io.Serializable

class CachedList<T : List<Serializable>>(
    savedStateHandle: SavedStateHandle,
    key: String,
    initialState: T
) : CachedStateBase<T>(savedStateHandle, key, initialState)
