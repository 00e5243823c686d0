package com.ralvorio.ui.util.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ralvorio.ui.util.livedata.SingleEvent

internal fun LiveData<Any?>.mapLiveData(transform: (Any?) -> Any?): MediatorLiveData<Any?> {
    // The sources are observed only while the returned mediator itself has an active observer.
    val mediator = MediatorLiveData<Any?>()
    mediator.addSource(this) { mediator.value = transform(it) }
    return mediator
}

internal fun mergeLiveData(vararg args: LiveData<Any?>): MediatorLiveData<Any?> {
    val mediator = MediatorLiveData<Any?>()
    // Each source gets a new observer instance, so passing the same LiveData twice makes addSource
    // throw.
    args.forEach { liveData -> mediator.addSource(liveData, Observer { mediator.value = it }) }
    return mediator
}

/** Hands each event's content to block once; events already handled are skipped. */
public fun <T> LiveData<SingleEvent<T>>.observeOnOwner(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner, SingleEventObserver(block, 0))
}

/** Hands each non-null value to block; null values are skipped. */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, block: (T & Any) -> Unit) {
    observe(owner) { value -> value?.let(block) }
}

/** A LiveData that takes block's result each time any of sources emits; sources count only while it is observed. */
fun <R> combineLiveData(vararg sources: LiveData<*>, block: () -> R): LiveData<R> {
    val mediator = MediatorLiveData<R>()
    sources.forEach { source -> mediator.addSource(source) { mediator.value = block() } }
    return mediator
}

/** Observes with no owner, so it never stops by itself; returns the observer for removeObserver. */
fun <T> LiveData<T>.observeForeverWith(block: (T) -> Unit): Observer<T> =
    Observer<T> { block(it) }.also { observeForever(it) }
