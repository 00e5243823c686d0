/*
 * State for the statement group screen. Unlike the other view states, Error carries a list of
 * groups, so an error state can still hold groups to show.
 */
package com.ralvorio.documents.model

import com.ralvorio.data.document.model.RalvoRioStatementGroup

sealed class StatementGroupState {
    object Loading : StatementGroupState()
    object Empty : StatementGroupState()
    data class Error(val statementGroups: List<RalvoRioStatementGroup>) : StatementGroupState()
    data class Content(val statementGroups: List<RalvoRioStatementGroup>) : StatementGroupState()
}
