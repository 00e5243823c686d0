/*
 * Shows a tertiary vertical-dots icon button that opens a dropdown with one item. Choosing that
 * item passes workId to onUpdateDirectDepositClick and closes the menu. The button, the menu's
 * dismiss handler and the item share one local expanded flag.
 */
package com.ralvorio.linkedaccounts.ui.compose.dotmenu

import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

@Composable
fun LinkedAccountRowThreeDotMenu(
    onUpdateDirectDepositClick: (String) -> Unit,
    onThreeDotMenuClick: () -> Unit,
    workId: String,
) {
    // Remembered state, so the menu stays open or closed across recompositions and starts closed
    // each time the composable enters the tree.
    var expanded by remember { mutableStateOf(false) }

    // A click sets expanded first and then calls onThreeDotMenuClick, which takes no arguments and
    // cannot stop the menu opening.
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = DSIcons.General.dotsVertical,
            )
        ),
        state = DSIconButton.State(),
        onClick = {
            expanded = true
            onThreeDotMenuClick.invoke()
        }
    )

    // A dismiss request, such as a tap outside the menu, only closes the menu and calls neither
    // callback.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false }
    ) {
        // workId is handed to the callback before the menu closes. The label is a fixed English
        // string.
        DropdownMenuItem(
            onClick = {
                onUpdateDirectDepositClick.invoke(workId)
                expanded = false
            },
            content = {
                Text(text = "Change direct deposit account")
            }
        )
    }
}
