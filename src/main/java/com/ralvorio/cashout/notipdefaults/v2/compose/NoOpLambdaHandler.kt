/*
 * Acts as a one-argument callback that does nothing except cast its argument to the type chosen by
 * kind.
 */
package com.ralvorio.cashout.notipdefaults.v2.compose

import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2InteractionEvent
import com.ralvorio.cashout.notipdefaults.v2.ui.TipTabUiState
import com.ralvorio.design_system.components.input.base.DSBaseInputControl

class NoOpLambdaHandler(val kind: Int) : (Any?) -> Unit {
  override fun invoke(arg: Any?) {
    // Does nothing; kind only selects the expected argument type
    when (kind) {
      // A mismatched argument, or null, makes the cast throw, so the callback fails at call time.
      0 -> arg as NoTipDefaultsV2InteractionEvent
      1 -> arg as TipTabUiState
      else -> arg as DSBaseInputControl.SelectedStatus
    }
  }
}
