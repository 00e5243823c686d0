/*
 * Lists four user actions the jar-closure balance screen can emit; data objects give each a single
 * instance with structural equality and a readable toString.
 */
package com.ralvorio.savingsv2.jarclosurebalance

sealed interface JarClosureBalanceInteractionEvent {
    data object CloseClicked : JarClosureBalanceInteractionEvent
    data object AcceptAndCloseClicked : JarClosureBalanceInteractionEvent
    data object BackClicked : JarClosureBalanceInteractionEvent
    data object ErrorModalRetryClicked : JarClosureBalanceInteractionEvent
}
