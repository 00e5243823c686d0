package com.ralvorio.documents.ui.shared

import com.ralvorio.data.document.model.RalvoRioDocumentGroup

/**
 * A no-op implementation of (RalvoRioDocumentGroup) -> Unit.
 */
object NoOpGroupClickHandler : (RalvoRioDocumentGroup) -> Unit {
    /**
     * Ignores the clicked group. It serves wherever a handler is required.
     */
    override fun invoke(group: RalvoRioDocumentGroup) {
        // No-op
    }
}
