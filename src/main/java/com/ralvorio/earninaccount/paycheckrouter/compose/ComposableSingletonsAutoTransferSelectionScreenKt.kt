/*
 * Holds shared composable lambdas for the auto-transfer selection screen: a centered header label
 * and a preview that renders the screen with sample data. Each lambda is created once and kept in
 * a field, so every caller reuses the same instance instead of building a new lambda.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterViewState

object ComposableSingletonsAutoTransferSelectionScreenKt {
  // Centered header text shown inside the page header
  @JvmField
  val pageHeaderLambda: @Composable DS.() -> Unit = {
    DS.ContentV2(
      DSContentV2.Properties(
        alignment = DSLabel.Alignment.Center,
        label = resourceData(2131954391),
      ),
    )
  }

  /**
   * The same TransferType value feeds both the router state and selectedTransferType, so the
   * preview opens with the stored type already selected. The five remembered empty lambdas fill
   * the screen's callback parameters and keep one identity across recompositions.
   */
  @JvmField
  val previewLambda: @Composable () -> Unit = {
    val transferType = TransferType.EarlyPay
    AutoTransferSelectionScreen(
      PaycheckRouterViewState(
        PaycheckRouterState("Chase", "1234", Cents(10000), transferType),
        selectedTransferType = transferType,
      ),
      remember { {} },
      remember { {} },
      remember { {} },
      remember { {} },
      remember { {} },
    )
  }
}
