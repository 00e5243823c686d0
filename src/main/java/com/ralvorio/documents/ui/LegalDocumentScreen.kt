/*
 * Shows the list of legal documents. LegalDocumentScreen reads the title and the rows state from
 * the view model and hands them to RenderContent. RenderContent draws a titled background holding
 * a lazy column, which LegalDocumentItemLambda fills. Close and row taps go straight to the
 * caller's callbacks.
 */
package com.ralvorio.documents.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.ralvorio.data.document.model.RalvoRioLegalDocumentMeta
import com.ralvorio.documents.ui.shared.DocumentCenterBackground
import com.ralvorio.documents.viewmodel.LegalDocumentViewModel
import androidx.compose.foundation.lazy.LazyColumn

@Composable
fun LegalDocumentScreen(
    viewModel: LegalDocumentViewModel,
    onCloseIconClick: () -> Unit,
    onRowClicked: (RalvoRioLegalDocumentMeta) -> Unit
) {

    // Each new list that rows emits recomposes the screen with that list.
    val legalDocumentsMetas by viewModel.rows.collectAsState()

    RenderContent(
        title = viewModel.title,
        legalDocumentsMetas = legalDocumentsMetas,
        onCloseIconClick = onCloseIconClick,
        onItemSelectionAction = onRowClicked
    )
}

@Composable
fun RenderContent(
    title: String,
    legalDocumentsMetas: List<RalvoRioLegalDocumentMeta>,
    onCloseIconClick: () -> Unit,
    onItemSelectionAction: (RalvoRioLegalDocumentMeta) -> Unit
) {
    DocumentCenterBackground(
        title = title,
        onCloseIconClick = onCloseIconClick
    ) {
        // Lazy list of the documents
        LazyColumn(Modifier.fillMaxWidth()) {
            // Here this is the LazyColumn's LazyListScope, which the helper needs in order to add
            // its rows.
            LegalDocumentItemLambda(this, legalDocumentsMetas, onItemSelectionAction)
        }
    }
}
