/*
 * Keeps composable lambdas for the paycheck router settings: a tagged title label, content lambdas
 * for the toggle row, loading view and full screen, and preview lambdas. Each preview passes the
 * matching content field to themedSurface, reading that field when the preview runs, so each piece
 * of content is defined once and reused.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterViewState

object ComposableSingletonsPaycheckRouterSettingsScreenKt {
  /**
   * The fixed test tag lets UI tests find the title without depending on the text loaded from the
   * resource.
   */
  @JvmField
  val titleLambda: @Composable DS.() -> Unit = {
    DS.Label(
      DSLabel.Properties(resourceData(2131955611)),
      testTags = DSLabel.TestTags("paycheck-router-title"),
    )
  }

  /**
   * Renders the toggle row with a literal true and a remembered empty callback.
   */
  @JvmField
  val toggleRowContent: @Composable () -> Unit = {
    PaycheckRouterToggleRow(true, remember { {} })
  }

  // Previews wrap their content in the themed surface
  @JvmField
  val toggleRowPreview: @Composable () -> Unit = {
    themedSurface(content = toggleRowContent)
  }

  @JvmField
  val loadingContent: @Composable () -> Unit = {
    PaycheckRouterSettingsLoading()
  }

  @JvmField
  val loadingPreview: @Composable () -> Unit = {
    themedSurface(content = loadingContent)
  }

  /**
   * Only the router state is passed, so the view state's other parameters keep their defaults,
   * unlike the selection screen preview, which also sets selectedTransferType. The sample amount
   * is Cents(5000L). Seven remembered empty lambdas cover the screen's callbacks.
   */
  @JvmField
  val previewWithStateLambda: @Composable () -> Unit = {
    PaycheckRouterSettingsScreen(
      PaycheckRouterViewState(
        PaycheckRouterState("Chase", "1234", Cents(5000L), TransferType.EarlyPay),
      ),
      remember { {} },
      remember { {} },
      remember { {} },
      remember { {} },
      remember { {} },
      remember { {} },
      remember { {} },
    )
  }

  /**
   * Wraps previewWithStateLambda rather than building its own screen, so both fields show the same
   * sample state.
   */
  @JvmField
  val previewLambda: @Composable () -> Unit = {
    themedSurface(content = previewWithStateLambda)
  }
}
