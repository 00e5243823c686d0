/*
 * Holds two shared composable lambdas for the autopay settings screen as mutable static fields.
 * lambda_1 is a title label with DS as its receiver, tagged "autopay-title". lambda_2 renders
 * AutoPaySettingsScreen with AutoPayToggleState.Enabled(true) and six empty callbacks, the third
 * of which takes a Boolean.
 */
package com.ralvorio.card.screens.autopaytoggle.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopaytoggle.AutoPayToggleState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider
import com.ralvorio.network.creditmonitoring.model.StatusResponse

/**
 * Neither field reads the other, so replacing one leaves the other's output unchanged.
 */
object `ComposableSingletons$AutoPaySettingsScreenKt` {

  // Title label inside the page header
  @JvmField
  var lambda_1: @Composable DS.() -> Unit = {
    DS.Label(properties =
            DSLabel.Properties(
                stringData(
                    R.string.autopay_settings_title)),
        testTags = DSLabel.TestTags("autopay-title"),
    )
  }

  // Settings screen in the enabled state with no-op callbacks
  @JvmField
  var lambda_2: @Composable () -> Unit = {
    AutoPaySettingsScreen(
        AutoPayToggleState.Enabled(true),
        {},
        {},
        { _: Boolean -> },
        {},
        {},
        {},
    )
  }
}
