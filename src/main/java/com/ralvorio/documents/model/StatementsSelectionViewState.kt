/*
 * State for the statement selection screen. Content carries a flat list of statement metadata
 * entries, not grouped documents.
 */
package com.ralvorio.documents.model

import com.ralvorio.data.document.model.RalvoRioStatementMeta

sealed class StatementsSelectionViewState {
    object Loading : StatementsSelectionViewState()
    object Empty : StatementsSelectionViewState()
    object Error : StatementsSelectionViewState()
    data class Content(val notices: List<RalvoRioStatementMeta>) : StatementsSelectionViewState()
}
