/*
 * Holds shared composable lambdas for the autopay confirmation screen in mutable static fields.
 * lambda_1 draws the settings title label with its test tag. lambda_2 and lambda_4 render the
 * screen with false and true as the first argument. lambda_3 and lambda_5 place those two inside
 * ThemedSurface.
 */
package com.ralvorio.card.screens.autopaytoggle.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.landemex.tools.devicetoken.simple.CachedSimpleDeviceTokenSource
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BankConnectionInput

object `ComposableSingletons$AutoPayConfirmationScreenKt` {

  // Title label inside the page header
  @JvmField
  var lambda_1: @Composable DS.() -> Unit = {
    DS.Label(properties =
            DSLabel.Properties(
                stringData(
                    R.string.autopay_settings_title)),
        testTags = DSLabel.TestTags("autopay-confirmation-title"),
    )
  }

  // Confirmation screen with autopay off and no-op callbacks
  @JvmField
  var lambda_2: @Composable () -> Unit = {
    CachedSimpleDeviceTokenSource.AutoPayConfirmationScreen(false, {}, {}, {})
  }

  /**
   * The lambda_2 field is read each time this lambda runs, so reassigning lambda_2 also changes
   * what this wrapper shows.
   */
  @JvmField
  var lambda_3: @Composable () -> Unit = {
    BankConnectionInput.ThemedSurface(content = lambda_2)
  }

  // Confirmation screen with autopay on and no-op callbacks
  @JvmField
  var lambda_4: @Composable () -> Unit = {
    CachedSimpleDeviceTokenSource.AutoPayConfirmationScreen(true, {}, {}, {})
  }

  /**
   * This follows the same pattern as lambda_3 but wraps lambda_4, the variant called with true.
   */
  @JvmField
  var lambda_5: @Composable () -> Unit = {
    BankConnectionInput.ThemedSurface(content = lambda_4)
  }
}
