/*
 * Holds at most one toast in a MutableStateFlow, which observers read through the read-only
 * toastFlow view.
 */
package com.ralvorio.data.home.toast

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class HomeToastManagerImpl : HomeToastManager {

  private val toastState = MutableStateFlow<HomeToast?>(null)
  override val toastFlow = toastState.asStateFlow()

  override fun showToast(toast: HomeToast) {
    // Has no effect while a toast is still set, so clear() must run before another toast can
    // appear.
    toastState.compareAndSet(expect = null, update = toast)
  }

  override fun clear() {
    toastState.value = null
  }
}
