/*
 * Live data that wraps each observer in SkipInitialObserver before registering it.
 */
package com.dalratix.docv.capturesdk.feature.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

class SkipInitialLiveData<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The value is read at registration time, and a stored null counts the same as no value.
        super.observe(owner, SkipInitialObserver(value != null, observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(SkipInitialObserver(value != null, observer))
    }
}
