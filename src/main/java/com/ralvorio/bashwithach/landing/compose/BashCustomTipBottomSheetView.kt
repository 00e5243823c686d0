/*
 * Renders an error helper line made of an extra-small alert icon and the given message in small
 * base text, side by side in one row.
 */
package com.ralvorio.bashwithach.landing.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

/**
 * The icon is fixed, so callers can change only the message, which is converted with stringData so
 * the design-system label can take it.
 */
@Composable
private fun ErrorHelperText(message: String) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is emitted before the label, so it sits to the left of the message text.
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.XS,
                context = Context.Standalone,
                icon = DSIcons.AlertsFeedback.alert
            )
        )
        DS.Label(
            properties = DSLabel.Properties(
                stringData = message.stringData(),
                typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Small)
            )
        )
    }
}
