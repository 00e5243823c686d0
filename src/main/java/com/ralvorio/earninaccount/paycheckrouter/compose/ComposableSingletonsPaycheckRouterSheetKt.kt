/*
 * Provides the router sheet's title label and two previews of the sheet built from sample values,
 * one drawn directly and one inside the themed surface.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

object ComposableSingletonsPaycheckRouterSheetKt {
  @JvmField
  val sheetTitleLambda: @Composable DS.() -> Unit = {
    DS.Label(DSLabel.Properties(resourceData(2131955606)))
  }

  /**
   * The sheet state is created with true, and the amount is Cents(50000). Three remembered empty
   * lambdas fill the sheet's callback parameters with stable identities.
   */
  @JvmField
  val sheetPreviewLambda: @Composable () -> Unit = {
    PaycheckRouterSheet(
      DSSheet.State(true),
      Cents(50000),
      remember { {} },
      remember { {} },
      remember { {} },
    )
  }

  @JvmField
  val surfacePreviewLambda: @Composable () -> Unit = {
    themedSurface(content = sheetPreviewLambda)
  }
}
