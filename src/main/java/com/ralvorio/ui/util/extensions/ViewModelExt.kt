package com.ralvorio.ui.util.extensions

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Emits the value kept in [savedStateHandle] under [key] when collection starts,
 * and clears it as soon as the upstream emits.
 */
inline fun <reified T : Parcelable> Flow<T>.saveState(
    savedStateHandle: SavedStateHandle,
    key: String
): Flow<T> {
    // Starts from the value already in the handle; every later assignment to state is written back
    // under key.
    var state: Parcelable? by SavedStateProperty(savedStateHandle[key], savedStateHandle, key)
    // Any upstream emission clears the saved value, so it is replayed only until fresh data
    // arrives.
    return onEach { state = null }
        .onStart {
            if (state != null) emit(state as T)
        }
}

/**
 * Emits the value kept in [savedStateHandle] under [key] when collection starts,
 * and clears it as soon as the upstream emits.
 */
inline fun <reified T : Serializable> Flow<T>.saveSerializableState(
    savedStateHandle: SavedStateHandle,
    key: String
): Flow<T> {
    var state: Serializable? by SavedSerializableStateProperty(savedStateHandle[key], savedStateHandle, key)
    return onEach { state = null }
        .onStart {
            if (state != null) emit(state as T)
        }
}
