/*
 * Cached SavedStateHandle state for a Serializable or null value, with no behavior beyond the base
 * class.
 */
package com.ralvorio.ui.util

import androidx.lifecycle.SavedStateHandle
import java.io.Serializable

class CachedValue<T : Serializable?>(
    savedStateHandle: SavedStateHandle,
    key: String,
    initialState: T
) : CachedStateBase<T>(savedStateHandle, key, initialState)
