/*
 * Adds one row per legal document meta to a caller's lazy list. Each row shows the document name,
 * passes that meta to the callback when tapped, and is followed by a divider.
 */
package com.ralvorio.documents.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.ralvorio.data.document.model.RalvoRioLegalDocumentMeta
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.theme.DS

object LegalDocumentItemLambda {
    operator fun invoke(
        scope: LazyListScope,
        legalDocumentsMetas: List<RalvoRioLegalDocumentMeta>,
        onItemSelectionAction: (RalvoRioLegalDocumentMeta) -> Unit
    ) {
        // An empty list adds no rows and no dividers.
        scope.items(legalDocumentsMetas) { meta ->
            LetterNoticeItem(meta.name) {
                onItemSelectionAction(meta)
            }
            DS.divider()
        }
    }
}
