/*
 * Supplies the page header's three-dot menu and wires its refresh action to a dispatcher built
 * from onEvent.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.homecardview.templates.compose.InteractionEventDispatcher
import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent
import com.ralvorio.linkedaccounts.ui.compose.dotmenu.HeaderThreeDotMenu

internal class PageHeaderMenuContent(
    private val onEvent: (LinkedAccountsClickEvent) -> Unit
) : @Composable (DS) -> Unit {
    /**
     * The dispatcher is remembered per onEvent, so recomposition reuses it and only a new onEvent
     * replaces it.
     */
    @Composable
    override fun invoke(ds: DS) {
        // Shared dispatcher; the index selects which action it performs
        return HeaderThreeDotMenu(onRefreshClick = remember(onEvent) { InteractionEventDispatcher(onEvent, 28) }::invoke)
    }
}
