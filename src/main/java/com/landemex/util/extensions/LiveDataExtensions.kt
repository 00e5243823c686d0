package com.landemex.util.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map as lifecycleMap
import com.landemex.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.SingleEvent as RalvorioSingleEvent

/**
 *  Will only observe on the given [owner] life cycle else where if it's not non null.
 */
fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    this.observe(owner, Observer { value ->
        value?.let {
            observer(it)
        }
    })
}

/** [nonNullObserve] in the call form that passes the live data first. */
@JvmName("nonNullObserveOn")
fun <T> nonNullObserve(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
    liveData.nonNullObserve(owner, observer)

/**
 * Sets new value then null so any listening Observers will not continue holding on to the value
 * when any new observers subscribe in the future.
 */
fun <T> MutableLiveData<T>.setOnceThenNull(newValue: T) {
    this.value = newValue
    this.value = null
}

/** [setOnceThenNull] in the call form that passes the live data first. */
@JvmName("setOnceThenNullOn")
fun <T> setOnceThenNull(liveData: MutableLiveData<T>, newValue: T) = liveData.setOnceThenNull(newValue)

/**
 * Hands each [SingleEvent]'s content to [onEvent] once; an event already handled is skipped.
 */
fun <T> LiveData<SingleEvent<T>>.observeSingleEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    this.observe(owner, Observer { event ->
        event?.getContentIfNotHandled()?.let(onEvent)
    })
}

/** [observeSingleEvent] in the call form that passes the live data first. */
@JvmName("observeSingleEventOn")
fun <T> observeSingleEvent(liveData: LiveData<SingleEvent<T>>, owner: LifecycleOwner, onEvent: (T) -> Unit) =
    liveData.observeSingleEvent(owner, onEvent)

/** The same for the LiveData of the ralvorio [RalvorioSingleEvent], which many of this import's callers observe. */
@JvmName("observeRalvorioSingleEvent")
fun <T> LiveData<RalvorioSingleEvent<T>>.observeSingleEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    this.observe(owner, Observer { event ->
        event?.getContentIfNotHandled()?.let(onEvent)
    })
}

/**
 * One LiveData carrying every value any of the sources emits, in the order they arrive.
 */
fun <T> createMediator(vararg sources: LiveData<T>): MediatorLiveData<T> =
    MediatorLiveData<T>().also { mediator ->
        sources.forEach { source -> mediator.addSource(source) { mediator.value = it } }
    }

/** The values of this LiveData mapped by transform (androidx's map under this package's name). */
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> = lifecycleMap(transform)

/** Passes each value on unchanged after running action on it (while the result is observed). */
fun <T> LiveData<T>.forEach(action: (T) -> Unit): LiveData<T> = lifecycleMap { value ->
    action(value)
    value
}
