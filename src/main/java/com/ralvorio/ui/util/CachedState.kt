/*
 * Cached SavedStateHandle state for a Parcelable or null value, adding nothing to the base.
 */
package com.ralvorio.ui.util

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle

class CachedState<T : Parcelable?>(
    savedStateHandle: SavedStateHandle,
    key: String,
    initialState: T
) : CachedStateBase<T>(savedStateHandle, key, initialState)
