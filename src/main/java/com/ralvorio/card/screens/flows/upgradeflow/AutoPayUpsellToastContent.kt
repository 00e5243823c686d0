/*
 * Exposes a composable lambda that calls dispatch with a fixed code; dispatch shows the AutoPay
 * upsell set-up toast only when the code's remainder lands on its single handled branch.
 */
package com.ralvorio.card.screens.flows.upgradeflow

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.compose.AutoPayUpsellSetUpToast
import config.DispatchKeys

/** Composable content that renders the AutoPay upsell set-up toast. */
object AutoPayUpsellToastContent {
  val content: @Composable () -> Unit = { dispatch(814197) }

  @Composable
  fun dispatch(`$dispatchCode`: Int, vararg `$args`: Any?): Any? {
    // The divisor comes from a constant xor DispatchKeys.mask(), so the branch taken depends on
    // that mask's value.
    when (`$dispatchCode` % (0x4fac69dd xor DispatchKeys.mask())) {
      4951 -> {
        AutoPayUpsellSetUpToast()
        return Unit
      }
      else -> return null
    }
  }
}
