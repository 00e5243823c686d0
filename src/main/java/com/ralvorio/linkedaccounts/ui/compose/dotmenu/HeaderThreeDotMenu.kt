/*
 * Shows a tertiary three-dot icon button that opens a dropdown holding a single refresh item. One
 * remembered Boolean, local to each use of this composable, controls whether the menu is expanded.
 * The icon toggles it, and a dismiss request clears it. The item closes the menu before calling
 * onRefreshClick.
 */
package com.ralvorio.linkedaccounts.ui.compose.dotmenu

import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun HeaderThreeDotMenu(
    onRefreshClick: () -> Unit,
) {
    // Remembered across recompositions so the menu stays open while the screen redraws; it starts
    // closed.
    var isMenuOpen by remember {
        mutableStateOf(false)
    }

    // Tapping the icon while the menu is open closes it, so the icon works as a toggle.
    DS.IconButton(
        DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = DSIcons.General.dotsVertical,
            ),
        ),
        DSIconButton.State(),
        onClick = {
            isMenuOpen = !isMenuOpen
        },
    )
    DropdownMenu(
        expanded = isMenuOpen,
        onDismissRequest = {
            isMenuOpen = false
        },
    ) {
        // The flag is cleared before the callback runs, so the menu is already set to close even
        // if onRefreshClick throws.
        DropdownMenuItem(onClick = {
            isMenuOpen = false
            onRefreshClick()
        }) {
            DS.Label(DSLabel.Properties(resourceData(2131954967)))
        }
    }
}
