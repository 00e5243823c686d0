/*
 * Draws the waitlist page header's close control as a tertiary icon button that reports a close
 * event through the injected callback. The callback is fixed when the class is built, and the
 * theme is supplied on each composition, so the view model is reached only through that function
 * value.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.waitlist.events.WaitlistDashboardInteractionEvent
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.actions.icon_button.IconButton

internal class WaitlistPageHeaderCloseButton(
    private val onInteractionEvent: (WaitlistDashboardInteractionEvent) -> Unit,
) {
    /**
     * The ds argument is read only for the icon tint, while the button itself is drawn through the
     * DS object.
     */
    @Composable
    operator fun invoke(ds: DS) {
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = DSIcons.General.xClose,
                    tintColor = ds.colors.foreground.inverse.secondary,
                ),
                iconColorOverride = IconColorOverride.AssetColor,
            ),
            state = DSIconButton.State(),
            onClick = { onInteractionEvent(WaitlistDashboardInteractionEvent.OnCloseClicked) },
        )
    }
}
