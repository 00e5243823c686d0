/*
 * Draws an extra-small inline alert with the advanced structure, labeled from a string resource. A
 * Spacer before it puts the design system's large gap above the alert.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import com.ralvorio.accountactivity.R

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert

@Composable
private fun drawSpacedFeedbackAlert() {
    // The gap comes from top padding on an otherwise empty Spacer, so this call must stay before
    // the alert for the gap to land above it.
    Spacer(modifier = Modifier.padding(top = DS.spacing.gap.large))
    DS.FeedbackInlineAlert(
        properties =
        DSFeedbackInlineAlert.Properties(
            size = DSFeedbackInlineAlert.Size.XS,
            orientation = DSFeedbackInlineAlert.Orientation.Alert,
            structure = DSFeedbackInlineAlert.Structure.Advanced,
            label = R.string.td_tile_transfer_cancelled.stringData(),
        ),
    )
}
