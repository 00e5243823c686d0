/*
 * Holds previews of the paycheck router support screen, built from three sample strings and two
 * remembered empty callbacks, drawn alone and inside a full-size themed surface.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.configvars.paycheckrouter.PaycheckRouterSupportScreenData
import com.ralvorio.design_system.components.containers.themedSurface

object ComposableSingletonsPaycheckRouterSupportScreenKt {
  @JvmField
  val supportPreviewLambda: @Composable () -> Unit = {
    PaycheckRouterSupportScreen(
      PaycheckRouterSupportScreenData(
        "Deposit details not available at the moment",
        "Your direct deposit is set up and working. If you have any questions, or would like to update your setup, our support team is here to help.",
        "Contact support",
      ),
      remember { {} },
      remember { {} },
    )
  }

  /**
   * fillMaxSize(1.0f) makes the surface take all available width and height, so the support screen
   * previews as a whole page.
   */
  @JvmField
  val surfacePreviewLambda: @Composable () -> Unit = {
    themedSurface(Modifier.fillMaxSize(1.0f), content = supportPreviewLambda)
  }
}
