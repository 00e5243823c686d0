/*
 * Runs coroutines on one dedicated thread and lets close shut that thread's executor down, doing
 * nothing on repeated calls.
 */
package com.apollographql.apollo.internal

import java.io.Closeable
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class CloseableSingleThreadDispatcher : Closeable {
  private val _dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
  val coroutineDispatcher: CoroutineDispatcher
    get() = _dispatcher

  /**
   * Set only after the executor closes.
   */
  private var closed = false

  override fun close() {
    if (!closed) {
      _dispatcher.close()
      closed = true
    }
  }
}
