/*
 * Maps a LiveData so that the transformation runs only on non-null values, while null passes
 * through unchanged.
 */
package com.landemex.util.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

class TransformationsExtensions {
    companion object {
        @JvmStatic
        fun <T> nonNullMap(original: LiveData<T>, transformation: (T) -> T): LiveData<T> {
            @Suppress("UNCHECKED_CAST")
            return original.map<T, T?> {
                // A null value skips the transformation and emits null.
                it?.let {
                    return@map transformation(it)
                }
                return@map null
            } as LiveData<T>
        }
    }
}
