/*
 * Shows the statements of one product from StatementsSelectionViewModel, choosing a screen from
 * the view model's current state. Content lists each statement by name through RenderContent, and
 * Empty shows an empty screen with a no-statement message. Error shows a modal with retry and
 * cancel callbacks, and Loading shows a loading screen. Every branch shares one title built from
 * the view model's product name.
 */
@file:JvmName("StatementSelectionScreenKt")

package com.ralvorio.documents.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.ralvorio.data.document.model.RalvoRioStatementMeta
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.documents.R
import com.ralvorio.documents.model.StatementsSelectionViewState
import com.ralvorio.documents.ui.shared.DocumentCenterBackground
import com.ralvorio.documents.ui.shared.DocumentCenterEmptyScreen
import com.ralvorio.documents.ui.shared.DocumentCenterErrorModal
import com.ralvorio.documents.ui.shared.DocumentCenterLoading
import com.ralvorio.documents.viewmodel.StatementsSelectionViewModel
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyColumn

@Composable
fun RenderContent(
    title: String,
    notices: List<RalvoRioStatementMeta>,
    onRowClicked: (RalvoRioStatementMeta) -> Unit,
    onCloseIconClick: () -> Unit
) {
    return DocumentCenterBackground(title, onCloseIconClick) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(1f),
            content = {
                items(notices.size) { index ->
                    val meta = notices[index]
                    // The row label is the statement's name, and the lambda captures meta, so a
                    // tap returns that statement. A divider follows every row.
                    LetterNoticeItem(rowLabel = meta.name, onRowClicked = { onRowClicked(meta) })
                    DS.divider()
                }
            }
        )
    }
}

@Composable
internal fun StatementSelectionScreen(
    onRowClicked: (RalvoRioStatementMeta) -> Unit,
    viewModel: StatementsSelectionViewModel,
    onCloseIconClick: () -> Unit,
    onModalRetryClicked: () -> Unit,
    onModalCancelClicked: () -> Unit,
) {
    val state = viewModel.state.collectAsState().value

    // The title is rebuilt on every recomposition from productName, so a productName of Checking
    // gives the title Checking Statements.
    val title: String = "${viewModel.productName} Statements"
    when (state) {
        is StatementsSelectionViewState.Content -> {
            RenderContent(
                title = title,
                notices = state.notices,
                onCloseIconClick = onCloseIconClick,
                onRowClicked = onRowClicked
            )
        }
        is StatementsSelectionViewState.Empty -> {
            // The empty screen keeps the back action through onCloseIconClick. It takes its
            // message as a string resource id via resourceData, not as a resolved string.
            DocumentCenterEmptyScreen(
                title = title,
                data = resourceData(R.string.document_center_no_statement_title),
                onCloseIconClick = onCloseIconClick
            )
        }
        is StatementsSelectionViewState.Error -> {
            // Arguments are positional: the title, then the error title and message strings, then
            // onModalRetryClicked and onModalCancelClicked in that order.
            DocumentCenterErrorModal(
                title,
                stringResource(R.string.statements_error_title),
                stringResource(R.string.statements_error_message),
                onModalRetryClicked,
                onModalCancelClicked
            )
        }
        is StatementsSelectionViewState.Loading -> {
            DocumentCenterLoading(title, onCloseIconClick)
        }
    }


}
