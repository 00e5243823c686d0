/*
 * Draws the dashboard's error screen: a centred heading from a string resource, a spacer, and a
 * large retry button. These are stacked in a column that fills the available space. The retry
 * callback goes to the button as it is, so every tap calls it and the screen keeps no state of its
 * own.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.card.R
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

class WaitlistDashboardErrorStateKt

/**
 * Shown when the dashboard could not load; its button runs onRetry.
 */
@Composable
fun WaitlistDashboardErrorState(onRetry: () -> Unit) {
    // Filling the whole space and centring on both axes places the heading and the button in the
    // middle of the screen, inset by the xl gap.
    Column(
        modifier = Modifier.fillMaxSize().padding(DS.spacing.gap.xl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading uses Heading3 typography with centred alignment, so a title that wraps stays
        // centred line by line.
        DS.Label(
            DSLabel.Properties(
                stringData = stringData(R.string.waitlist_dashboard_error_title),
                typography = DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading3),
                alignment = DSLabel.Alignment.Center,
            )
        )
        // The xl gap separates the title from the button.
        Spacer(Modifier.height(DS.spacing.gap.xl))
        // The button gets a default DSButton.State, and onRetry is passed directly as its click
        // handler.
        DS.Button(
            properties = DSButton.Properties(label = stringData(R.string.try_again), size = DSButton.Size.Large),
            state = DSButton.State(),
            onClick = onRetry,
        )
    }
}
