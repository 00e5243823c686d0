/*
 * Defines the closed set of actions the statements and legal settings screen emits: going back,
 * closing, and selecting a statement screen or legal option.
 */
package com.ralvorio.settings.statementsandlegal

import com.ralvorio.routing.IntentKey
import com.ralvorio.settings.statementsandlegal.model.LegalOption

sealed interface StatementsAndLegalEvents {

    object OnGoBack : StatementsAndLegalEvents
    object OnClose : StatementsAndLegalEvents
    data class OnStatementSelected(val statementsScreen: IntentKey.Statements.StatementsScreen) :
        StatementsAndLegalEvents

    data class OnLegalSelected(val option: LegalOption) : StatementsAndLegalEvents
}
