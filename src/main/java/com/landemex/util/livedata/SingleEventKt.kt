@file:JvmName("SingleEventKt")

package com.landemex.util.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Extension for posting a single event.
 */
@Deprecated(
    message = "Please use setSingleEvent unless you are dealing with multiple threads",
    replaceWith = ReplaceWith("setSingleEvent(event)", imports = [])
)
fun <T> MutableLiveData<SingleEvent<T>>.postSingleEvent(event: T) {
    // postValue delivers on the main thread later. Several posts before that delivery keep only
    // the last event.
    this.postValue(SingleEvent(event))
}

/**
 * Extension for setting a single event.
 */
fun <T> MutableLiveData<SingleEvent<T>>.setSingleEvent(event: T) {
    // setValue must run on the main thread and delivers immediately.
    this.value = SingleEvent(event)
}
