/*
 * Returns a composable lambda that renders TipScreen for the given state, with all six callbacks
 * left empty.
 */
package com.ralvorio.cashout.redesign.tip.compose

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.redesign.tip.TipScreenState

internal fun tipScreenPreviewLambda(state: TipScreenState): @Composable () -> Unit = {
  TipScreen(state, {}, {}, {}, {}, {}, {})
}
