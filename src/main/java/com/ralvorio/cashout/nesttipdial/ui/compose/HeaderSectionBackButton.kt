/*
 * Draws the header's back control as a design-system icon button: a medium, standalone
 * chevron-left icon at tertiary hierarchy. Each tap calls onBackClick unchanged.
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
 * Internal back button composable for the header section.
 * @param onBackClick () -> Unit - Use to trigger when back button is clicked.
 */
@Composable
internal fun HeaderSectionBackButton(onBackClick: () -> Unit) {

    // Only the icon and the hierarchy are configured here. Size and context go positionally into
    // DSIcon.Properties, and the icon is passed by name.
    val iconButtonProperties = DSIconButton.Properties(
        icon = DSIcon.Properties(
            DSIcon.Size.Medium,
            Context.Standalone,
            icon = DSIcons.Arrows.chevronLeft
        ),
        hierarchy = DSButton.Hierarchy.Tertiary
    )

    // A default DSIconButton.State() is built on every composition. The fixed test tag lets UI
    // tests select this button.
    DS.IconButton(
        properties = iconButtonProperties,
        state = DSIconButton.State(),
        testTags = DSIconButton.TestTags("back-button-test-tag"),
        onClick = onBackClick
    )
}
