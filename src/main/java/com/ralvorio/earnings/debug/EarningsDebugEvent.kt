/*
 * Sealed set of debug events: show loading, hide loading, or show a toast message.
 */
package com.ralvorio.earnings.debug

sealed class EarningsDebugEvent {
  object ShowLoading : EarningsDebugEvent()
  object HideLoading : EarningsDebugEvent()
  data class ShowToast(@JvmField val message: String) : EarningsDebugEvent()
}
