/*
 * A closed set of screen states: the first load in progress, the first load done, and two kinds of
 * error.
 */
package com.ralvorio.authentication.usl.webview

/** UI states for [UslWebViewFallbackActivity] */
sealed class UslWebViewUiState {
  object InitialLoading : UslWebViewUiState()

  object InitialLoadComplete : UslWebViewUiState()

  object UnknownError : UslWebViewUiState()

  object NetworkError : UslWebViewUiState()
}
