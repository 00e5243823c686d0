/*
 * One-off events emitted by the statement list view model; a selection carries the file link and
 * title string id.
 */
package com.ralvorio.statements.fragments.v2

import com.ralvorio.network.financialactivity.model.FileLink

sealed interface StatementListEvent {
    data class OnStatementSelected(val fileLink: FileLink, val productName: Int): StatementListEvent
    object OnGoBack: StatementListEvent
    object OnNetworkFailure: StatementListEvent
    object OnClose: StatementListEvent
}
