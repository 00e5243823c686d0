/*
 * Picks what to draw from a three-case UI state. Loaded passes its model and the event callback to
 * renderContent, Loading shows a centered spinner, and Error shows a centered error modal.
 */
package com.ralvorio.savingsv2.enterjaramount.compose

import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountInteractionEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.savingsv2.common.compose.SavingsV2ErrorModal
import com.ralvorio.savingsv2.common.compose.SavingsV2LoadingIndicator
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountUiState

@Composable
fun EnterJarAmountScreen(
  state: EnterJarAmountUiState,
  onEvent: (Any) -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier and fillMaxSize are applied only in the Loading and Error branches, and
  // renderContent receives neither.
  when (state) {
    is EnterJarAmountUiState.Loaded -> renderContent(
      model = state.model,
      onEvent = onEvent,
    )

    is EnterJarAmountUiState.Loading -> {
      Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
      ) {
        SavingsV2LoadingIndicator()
      }
    }

    is EnterJarAmountUiState.Error -> {
      Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
      ) {
        // Retry and dismissal both emit ErrorModalDismissed, so this screen does not tell them
        // apart. Whatever handles onEvent decides what follows.
        SavingsV2ErrorModal(
          errorDescription = state.errorDescription,
          onRetryClick = { onEvent(EnterJarAmountInteractionEvent.ErrorModalDismissed) },
          onDismissRequest = { onEvent(EnterJarAmountInteractionEvent.ErrorModalDismissed) },
        )
      }
    }
  }
}
