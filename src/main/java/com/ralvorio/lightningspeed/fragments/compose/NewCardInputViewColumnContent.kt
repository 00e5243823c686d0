/*
 * Builds the top row of the card input view, holding optional help and close buttons, and runs
 * with DS as its receiver. Each button is shown only when its own state check passes, so the row
 * may hold both buttons, one or neither. Clicks are not handled here; they are forwarded to the
 * callbacks supplied at construction.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState

internal class NewCardInputViewColumnContent(
    private val state: DebitCardViewState,
    private val onHelpClick: () -> Unit,
    private val onCloseClick: () -> Unit
) : @Composable DS.() -> Unit {

    @Composable
    override fun DS.invoke() {
        Row {
            // The help button is a tertiary icon button with a help-circle icon, and its test tag
            // "helpButton" lets UI tests find it.
            if (state.isHelpButtonVisible()) {
                DS.IconButton(
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            icon = DSIcons.Navigation.helpCircle,
                            context = Context.Standalone
                        )
                    ),
                    state = DSIconButton.State(),
                    onClick = onHelpClick,
                    testTags = DSIconButton.TestTags("helpButton")
                )
            }
            // Help is emitted before close, so when both are visible help comes first in the Row.
            if (state.isCloseButtonVisible()) {
                exitButton { onCloseClick() }
            }
        }
    }
}
