/*
 * Draws the Compose screen that lists one product's statements from a StatementListViewState.
 * StatementListView stacks a page header, a large title taken from the state, and then either a
 * centered loader or a lazy list. Each row is drawn by StatementItem, which hands its FileLink to
 * onStatementSelected when tapped. The screen keeps no state of its own: every change arrives as a
 * new viewState, and every action leaves through the three callbacks.
 */
package com.ralvorio.statements.fragments.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader

import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.financialactivity.model.FileLink
import com.ralvorio.statements.fragments.v2.StatementListViewState

/**
 * Builds a condensed standalone row with the link's name as label and a chevron on the right. A
 * null name leaves both the label and the content test tag unset, but the row stays clickable and
 * still reports the whole link.
 */
@Suppress("FunctionName")
@Composable
private fun StatementItem(link: FileLink, onItemClick: (FileLink) -> Unit) {
    DS.ListItem(
        DSListItem.Properties(
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Standalone,
            content = DSContent.Properties(
                label = link.name?.stringData()
            ),
            rightSlot = DSListItem.RightSlot.IconSlot(
                props = DSIcon.Properties(
                    icon = DSIcons.Arrows.chevronRight
                )
            )
        ),
        state = DSListItem.State(),
        testTags = DSListItem.TestTags(contentTag = link.name?.let { DSContent.TestTags(label = it) }),
        onClick = { onItemClick(link) }
    )
}

/**
 * The statements of one product under a header with back and close buttons; a loader stands in for
 * the list while loading.
 */
@Suppress("FunctionName")
@Composable
fun StatementListView(
    viewState: StatementListViewState,
    onStatementSelected: (FileLink) -> Unit,
    onBackClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // Header, title and body stack top to bottom, and the body is measured last, so it fills
    // whatever height the header and title leave.
    Column(modifier = Modifier.fillMaxSize()) {
        // Both header buttons use the tertiary hierarchy and pass their clicks straight to the
        // callbacks, so back and close handling stays with the caller.
        DS.PageHeader(
            startContent = {
                DS.IconButton(
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(icon = DSIcons.Arrows.arrowLeft),
                    ),
                    DSIconButton.State(),
                    onClick = onBackClicked,
                )
            },
            endContent = {
                DS.IconButton(
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(icon = DSIcons.General.xClose),
                    ),
                    DSIconButton.State(),
                    onClick = onCloseClicked,
                )
            },
        )
        // The title spans the full width, inset by the design system's medium horizontal gap.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = viewState.title,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacings.gap.medium),
        )
        // While isLoading is true, the statements are not drawn at all, even if the state already
        // holds some. Once it is false, an empty list shows nothing below the title.
        if (viewState.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                DS.Loader(DSLoader.Properties())
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // No key is given, so rows are keyed by position and appear in the order of
                // viewState.statements.
                items(viewState.statements) { link -> StatementItem(link, onStatementSelected) }
            }
        }
    }
}
