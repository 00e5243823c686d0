@file:JvmName("SingleEventKt")

package com.ralvorio.ui.util.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Each value gets a new wrapper, so it can be consumed only once.
 */
infix fun <T> MutableLiveData<SingleEvent<T>>.setSingleEventValue(value: T) {
    this.value = SingleEvent(value)
}

/** [setSingleEventValue] in the call form that passes the live data first. */
@JvmName("setSingleEventValueOn")
fun <T> setSingleEventValue(liveData: MutableLiveData<SingleEvent<T>>, value: T) = liveData.setSingleEventValue(value)

fun <T> MutableSharedFlow<SingleEvent<T>>.emitSingleEvent(value: T) {
    tryEmit(SingleEvent(value))
}

fun <T> MutableLiveData<SingleEvent<T>>.sendEvent(value: T) = setSingleEventValue(value)

fun <T> MutableLiveData<SingleEvent<T>>.setSingleEvent(value: T) = setSingleEventValue(value)

/** From any thread: the event reaches observers on the main thread. */
fun <T> MutableLiveData<SingleEvent<T>>.postEvent(value: T) = postValue(SingleEvent(value))

/** Hands each event to onEvent once, however many times the value is observed again. */
fun <T> LiveData<SingleEvent<T>>.observeSingleEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) =
    observe(owner) { event -> event?.getContentIfNotHandled()?.let(onEvent) }

/** [setSingleEventValue] under the name the onboarding result observers call. */
fun <T> MutableLiveData<SingleEvent<T>>.setSingleValue(value: T) = setSingleEventValue(value)

suspend fun <T> MutableSharedFlow<T>.emitEvent(event: T) = emit(event)
