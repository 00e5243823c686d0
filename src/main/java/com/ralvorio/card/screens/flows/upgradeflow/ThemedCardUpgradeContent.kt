/*
 * Wraps AutoPayUpsellToastContent.content in DS.DesignSystemTheme so the toast draws with
 * design-system styling, using the same remainder-based dispatch as that toast file.
 */
package com.ralvorio.card.screens.flows.upgradeflow

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import config.DispatchKeys

/** Renders the AutoPay upsell toast inside the design-system theme. */
object ThemedCardUpgradeContent {
  val content: @Composable () -> Unit = { dispatch(461228) }

  @Composable
  fun dispatch(`$dispatchCode`: Int, vararg `$args`: Any?): Any? {
    // The matched branch returns Unit after drawing, and any other code returns null with nothing
    // drawn.
    when (`$dispatchCode` % (0x4fac69dd xor DispatchKeys.mask())) {
      4951 -> {
        DS.DesignSystemTheme {
          AutoPayUpsellToastContent.content()
        }
        return Unit
      }
      else -> return null
    }
  }
}
