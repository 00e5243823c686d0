/*
 * Provides previews of the transfer speed view and the upgrade speed alert with sample amounts and
 * empty callbacks.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents

object ComposableSingletonsPaycheckRouterTransferSpeedViewKt {
  /**
   * Uses TransferType.EarlyPay, a zero amount and a literal true.
   */
  @JvmField
  val transferSpeedPreviewLambda: @Composable () -> Unit = {
    PaycheckRouterTransferSpeedView(TransferType.EarlyPay, remember { {} }, Cents(0), true)
  }

  /**
   * The alert is given Cents(299) as its amount.
   */
  @JvmField
  val instantTransferPreviewLambda: @Composable () -> Unit = {
    UpgradeSpeedAlert(remember { {} }, Cents(299))
  }
}
