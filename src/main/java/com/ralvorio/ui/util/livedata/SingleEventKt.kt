@file:JvmName("SingleEventKt")

package com.ralvorio.ui.util.livedata

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.k0

/**
 * Each value gets a new wrapper, so it can be consumed only once.
 */
fun <T> MutableLiveData<SingleEvent<T>>.setSingleEventValue(value: T) {
    this.value = SingleEvent(value)
}

fun <T> k0<SingleEvent<T>>.emitSingleEvent(value: T) {
    a(SingleEvent(value))
}
