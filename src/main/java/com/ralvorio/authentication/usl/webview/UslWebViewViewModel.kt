/*
 * Holds the screen state in one flow that both the web client and the Compose screen share.
 */
package com.ralvorio.authentication.usl.webview

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** State machine for [UslWebViewFallbackActivity] */
internal class UslWebViewViewModel : ViewModel(), DefaultLifecycleObserver {
  /**
   * Starts in InitialLoading, and the activity writes to it directly.
   */
  val mutableUiState = MutableStateFlow<UslWebViewUiState>(UslWebViewUiState.InitialLoading)

  /** Current UI state */
  val uiState: StateFlow<UslWebViewUiState> = mutableUiState
}
