package com.dalratix.docv.capturesdk.feature.utils

import androidx.lifecycle.Observer

/**
 * Passes values on to the wrapped observer, except the first one when the LiveData already held a
 * value at the time of observing (the replay of that value).
 */
class SkipInitialObserver<T>(
    private var skipNext: Boolean,
    private val observer: Observer<in T>,
) : Observer<T> {
    override fun onChanged(value: T) {
        if (skipNext) {
            skipNext = false
            return
        }
        observer.onChanged(value)
    }
}
