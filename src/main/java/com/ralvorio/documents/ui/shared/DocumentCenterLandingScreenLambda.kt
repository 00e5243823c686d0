package com.ralvorio.documents.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.data.document.model.RalvoRioDocumentGroup

// Renders the landing content with every document group and fixed click handlers.
internal class DocumentCenterLandingScreenLambda {
    /**
     * Calls RenderContent with three fixed groups (statement, policy terms and letter notice) and
     * remembered handlers, so the same handler instances are reused across recompositions and no
     * real screen state is needed.
     */
    @Composable
    operator fun invoke() {
        RenderContent(
            rowItems =
                listOf(
                    RalvoRioDocumentGroup.STATEMENT,
                    RalvoRioDocumentGroup.POLICY_TERMS,
                    RalvoRioDocumentGroup.LETTER_NOTICE,
                ),
            onRowClicked = remember { NoOpGroupClickHandler },
            onCloseIconClicked = remember { DocumentCenterLandingLambda() },
        )
    }
}
