/*
 * Shows the list of statement groups from StatementGroupViewModel, picking a screen from the view
 * model's current state each time its state flow emits. Content and Error both draw the same
 * scrollable list of rows through RenderContent. Empty shows an error modal with a dismiss action,
 * and Loading shows a loading screen. A tapped row hands its group back through onRowClicked, and
 * the back button goes through onCloseIconClick.
 */
@file:JvmName("StatementGroupScreenKt")

package com.ralvorio.documents.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.ralvorio.data.document.model.RalvoRioStatementGroup
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.theme.DS
import com.ralvorio.documents.R
import com.ralvorio.documents.model.StatementGroupState
import com.ralvorio.documents.ui.shared.DocumentCenterBackground
import com.ralvorio.documents.ui.shared.DocumentCenterErrorModal
import com.ralvorio.documents.ui.shared.DocumentCenterLoading
import com.ralvorio.documents.viewmodel.StatementGroupViewModel
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyColumn

@Composable
fun RenderContent(
    statementGroups: List<RalvoRioStatementGroup>,
    onRowClicked: (RalvoRioStatementGroup) -> Unit,
    onCloseIconClick: () -> Unit
) {
    return DocumentCenterBackground("Statements", onCloseIconClick) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(1f),
            content = {
                items(statementGroups.size) { index ->
                    val group = statementGroups[index]
                    // Each row shows the group's value and captures that group, so a tap passes
                    // back the exact group. A divider follows every row, including the last, so
                    // three groups give three rows and three dividers.
                    LetterNoticeItem(rowLabel = group.value, onRowClicked = { onRowClicked(group) })
                    DS.divider()
                }
            }
        )
    }
}

@Composable
internal fun StatementGroupScreen(
    onRowClicked: (RalvoRioStatementGroup) -> Unit,
    onCloseIconClick: () -> Unit,
    viewModel: StatementGroupViewModel,
    onErrorDismiss: (() -> Unit)?,
) {
    // Reading value here subscribes this composable to the state flow, so each new state from the
    // view model recomposes the when below.
    val state = viewModel.state.collectAsState().value
    when (state) {
        is StatementGroupState.Content -> {
            RenderContent(
                statementGroups = state.statementGroups,
                onRowClicked = onRowClicked,
                onCloseIconClick = onCloseIconClick
            )
        }
        is StatementGroupState.Error -> {
            // An Error state still carries statementGroups and shows them as a normal list, with
            // no modal.
            RenderContent(
                statementGroups = state.statementGroups,
                onRowClicked = onRowClicked,
                onCloseIconClick = onCloseIconClick
            )
        }

        is StatementGroupState.Empty -> {
            DocumentCenterErrorModal(
                stringResource(R.string.bank_statements_screen_title),
                stringResource(R.string.bank_statement_group_error_modal_description),
                stringResource(R.string.bank_statement_group_error_modal_cta),
                secondaryAction = onErrorDismiss,
            )
        }
        is StatementGroupState.Loading -> {
            DocumentCenterLoading(stringResource(R.string.bank_statements_screen_title), onCloseIconClick)
        }
    }
}
