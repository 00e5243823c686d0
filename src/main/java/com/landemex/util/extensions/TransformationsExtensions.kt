package com.landemex.util.extensions

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class TransformationsExtensions {
    companion object {
        @JvmStatic
        fun <T> nonNullMap(original: LiveData<T>, transformation: (T) -> T): LiveData<T> {
            return Transformations.map(original, Function<T, T> {
                it?.let {
                    return@Function transformation(it)
                }
                return@Function null
            })
        }
    }
}
