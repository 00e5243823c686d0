/*
 * Provides a composable close button: a medium tertiary icon button showing the design system's
 * close icon in a default state, which passes each tap to the caller's onClick.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

@Composable
internal fun CloseIconButton(onClick: () -> Unit) {
    // The call runs with DS as the implicit receiver.
    com.ralvorio.design_system.theme.DS.apply {
        // Button and icon are both Medium; the icon is marked Standalone.
        IconButton(
            properties =
            DSIconButton.Properties(
                size = DSButton.Size.Medium,
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon =
                DSIcon.Properties(
                    size = DSIcon.Size.Medium,
                    context = Context.Standalone,
                    icon = DSIcons.General.xClose
                ),
            ),
            state = DSIconButton.State(),
            onClick = onClick
        )
    }
}
