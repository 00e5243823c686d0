/*
 * Landing-screen state: either Empty or Content holding document groups, with no loading or error
 * case.
 */
package com.ralvorio.documents.model

import com.ralvorio.data.document.model.RalvoRioDocumentGroup

sealed class DocumentCenterViewState {
    object Empty : DocumentCenterViewState()
    data class Content(val notices: List<RalvoRioDocumentGroup>) : DocumentCenterViewState()
}
