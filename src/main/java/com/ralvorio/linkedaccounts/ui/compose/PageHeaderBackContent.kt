/*
 * Draws the page header's back control as a tertiary icon button with a left chevron, and routes
 * its tap through a dispatcher built from onEvent.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.homecardview.templates.compose.InteractionEventDispatcher
import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent

internal class PageHeaderBackContent(
    private val onEvent: (LinkedAccountsClickEvent) -> Unit
) : @Composable (DS) -> Unit {
    @Composable
    override fun invoke(ds: DS) {
        // remember keyed on onEvent keeps one dispatcher instance across recompositions, so the
        // click handler reference stays stable. Passing a different onEvent creates a new
        // dispatcher.
        return DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = DSIcons.Arrows.chevronLeft
                )
            ),
            state = DSIconButton.State(),
            // Shared dispatcher; the index selects which action it performs
            onClick = remember(onEvent) { InteractionEventDispatcher(onEvent, 27) }::invoke
        )
    }
}
