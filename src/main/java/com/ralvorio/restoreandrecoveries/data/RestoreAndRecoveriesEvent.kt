/*
 * A closed set of two stateless singleton events, each matchable exhaustively.
 */
package com.ralvorio.restoreandrecoveries.data

sealed class RestoreAndRecoveriesEvent {
    object AddDebitCard : RestoreAndRecoveriesEvent()
    object FlowSkipped : RestoreAndRecoveriesEvent()
}
