/*
 * Draws the jar screen's page header, with the current jar's name in the middle and, on the end
 * side, a settings button that opens a menu of jar actions. The two flags work separately: visible
 * gates only the title, and expanded gates only the button and its menu. The menu's open state is
 * kept locally. Each menu item reports the choice upward through onEvent as a
 * ViewJarInteractionEvent built from the model at the moment of the tap.
 */
package com.ralvorio.savingsv2.viewjar.compose

import com.ralvorio.design_system.components.shared.label.Label
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent
import com.ralvorio.savingsv2.viewjar.ViewJarModel

@Composable
internal fun ViewJarHeader(model: ViewJarModel, visible: Boolean, expanded: Boolean, onEvent: (ViewJarInteractionEvent) -> Unit) {
    // Remembered at the header level rather than inside the expanded branch, so its value persists
    // across recompositions and while the button is hidden.
    val showMenu = remember { mutableStateOf(false) }
    DS.PageHeader(
        endContent = {
            if (expanded) {
                // The Box wraps both the button and the menu so the DropdownMenu, which positions
                // itself against its parent layout, opens next to the settings button.
                Box(contentAlignment = Alignment.Center) {
                    IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.Navigation.settings),
                        ),
                        state = DSIconButton.State(),
                        onClick = { showMenu.value = true },
                    )

                    // Visibility is driven only by showMenu. A tap outside or a back press only
                    // requests dismissal, and resetting the state is what actually closes the
                    // menu.
                    DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false },) {
                        // Each item closes the menu before emitting its event, so the menu is
                        // already closed when the event is handled. The jar is read from model at
                        // click time, so the event targets whichever jar is current when tapped.
                        DropdownMenuItem(onClick = {
                            showMenu.value = false
                            onEvent(ViewJarInteractionEvent.AutoSaveClicked(model.currentVisibleJar.id))
                        }) {
                            Label(properties = DSLabel.Properties(stringData = model.editAutosave.rawData))
                        }
                        DropdownMenuItem(onClick = {
                            showMenu.value = false
                            onEvent(ViewJarInteractionEvent.CloseJarClicked(model.currentVisibleJar.id))
                        }) {
                            Label(properties = DSLabel.Properties(stringData = model.closeJar.rawData))
                        }
                        // Unlike the other two items, this one passes the jar's name rather than
                        // its id, so the handler receives the name text instead of an identifier.
                        DropdownMenuItem(onClick = {
                            showMenu.value = false
                            onEvent(ViewJarInteractionEvent.RenameJarClicked(model.currentVisibleJar.name))
                        }) {
                            Label(properties = DSLabel.Properties(stringData = model.renameJar.rawData))
                        }
                    }
                }
            }
        },
        middleContent = {
            if (visible) Label(properties = DSLabel.Properties(stringData = model.currentVisibleJar.name.rawData))
        },
    )
}
