/*
 * Builds the document center landing screen: a header with the localized title and close action, a
 * divider, and a lazy list of document groups. The public entry point only forwards to
 * RenderContent, which other code also calls directly with its own rows and handlers.
 */
@file:JvmName("DocumentCenterLandingScreenKt")

package com.ralvorio.documents.ui.shared

import com.ralvorio.documents.R
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.data.document.model.RalvoRioDocumentGroup
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.theme.DS
import com.ralvorio.documents.ui.ListHeader
import com.ralvorio.ui.util.extensions.withTag
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyColumn

@Composable
fun DocumentCenterLandingScreen(
    rowItems: List<RalvoRioDocumentGroup>,
    onRowClicked: (RalvoRioDocumentGroup) -> Unit,
    onCloseIconClicked: () -> Unit,
) {
    RenderContent(rowItems, onRowClicked, onCloseIconClicked)
}

@Composable
fun RenderContent(
    rowItems: List<RalvoRioDocumentGroup>,
    onRowClicked: (RalvoRioDocumentGroup) -> Unit,
    onCloseIconClicked: () -> Unit,
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth(1f)
            .withTag("SETTINGS_DOCUMENT_CENTER_SCREEN"),
    ) {
        ListHeader(stringResource(R.string.document_center), onCloseIconClick = onCloseIconClicked)
        DS.divider(Modifier.height(DS.borderWidth.divider))
        LazyColumn(
            modifier =
            Modifier
                .fillMaxWidth(1f),
            content = remember(onRowClicked, rowItems) { LazyGroupListContent(rowItems, onRowClicked) },
        )
    }
}
