/*
 * Draws the header's close control as a design-system icon button: a medium, standalone x-close
 * icon at tertiary hierarchy. Each tap calls onCloseClick unchanged.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

/**
 * Internal close button composable for the header section.
 * @param onCloseClick () -> Unit - Use to trigger when close button is tapped.
 */
@Composable
internal fun HeaderSectionCloseButton(onCloseClick: () -> Unit) {
    // Built the same way as the back button's properties, except for the icon, so the two header
    // buttons match in size and hierarchy.
    val iconButtonProperties = DSIconButton.Properties(
        icon = DSIcon.Properties(
            DSIcon.Size.Medium,
            Context.Standalone,
            icon = DSIcons.General.xClose
        ),
        hierarchy = DSButton.Hierarchy.Tertiary
    )

    // A default DSIconButton.State() is built on every composition. The fixed test tag lets UI
    // tests select this button.
    DS.IconButton(
        properties = iconButtonProperties,
        state = DSIconButton.State(),
        testTags = DSIconButton.TestTags("close-button-test-tag"),
        onClick = onCloseClick
    )
}
