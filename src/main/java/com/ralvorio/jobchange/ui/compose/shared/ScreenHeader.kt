/*
 * Builds a screen's top bar from the design-system page header and places a tertiary icon button
 * with a large left-arrow icon in its start slot. The caller's callback is passed straight through
 * as the button's click handler, so the header keeps no navigation logic or state of its own.
 */
package com.ralvorio.jobchange.ui.compose.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

/**
 * Page header with only a back arrow in the navigation slot. Tapping the arrow calls
 * onBackIconClicked.
 */
@Composable
fun ScreenHeader(onBackIconClicked: () -> Unit) {
    // The box is full width with the theme's medium layout spacing above and below, so the
    // vertical gap comes from the design system rather than a fixed dp value.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = DS.spacing.layout.medium)
    ) {
        // Only startContent is set; the other header slots keep their defaults.
        DS.PageHeader(
            startContent = {
                DS.IconButton(
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            size = DSIcon.Size.Large,
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.arrowLeft
                        )
                    ),
                    DSIconButton.State(),
                    onClick = onBackIconClicked
                )
            }
        )
    }
}
