/*
 * Exposes the current toast, or null, as a StateFlow, with calls to set and clear it.
 */
package com.ralvorio.data.home.toast

import kotlinx.coroutines.flow.StateFlow

interface HomeToastManager {

  val toastFlow: StateFlow<HomeToast?>

  fun showToast(toast: HomeToast)

  fun clear()
}
