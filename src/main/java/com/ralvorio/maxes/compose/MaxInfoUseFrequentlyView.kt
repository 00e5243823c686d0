/*
 * Renders UseFrequentlyView with the value 2 and an empty callback.
 */
package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable

object MaxInfoUseFrequentlyView {

  @Composable
  fun renderUseFrequentlyView() {
    UseFrequentlyView(
      2,
      {}
    )
  }
}
