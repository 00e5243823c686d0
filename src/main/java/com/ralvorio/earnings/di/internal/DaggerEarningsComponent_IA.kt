package com.ralvorio.earnings.di.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Transforms the LiveData based on the mapper function
 */
fun <From, To> LiveData<From>.map(mapper: (From) -> To): LiveData<To> {
  val result = MediatorLiveData<To>()
  // The mapper runs on the main thread, only while the result has an active observer, and for
  // every emitted value, including repeats.
  result.addSource(this) { incomingSourceValue -> result.value = mapper(incomingSourceValue) }
  return result
}
