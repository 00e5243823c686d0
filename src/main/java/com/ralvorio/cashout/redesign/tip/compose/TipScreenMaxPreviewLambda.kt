/*
 * Wraps TipScreen into a composable lambda for previewing a given state, with every callback doing
 * nothing.
 */
package com.ralvorio.cashout.redesign.tip.compose

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.redesign.tip.TipScreenState

internal fun tipScreenMaxPreviewLambda(state: TipScreenState): @Composable () -> Unit = {
  TipScreen(state, {}, {}, {}, {}, {}, {})
}
