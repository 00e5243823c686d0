/*
 * Defines two navigation outcomes: closing the screen or going back.
 */
package com.ralvorio.savingsv2.jarclosurebalance

sealed interface JarClosureBalanceNavigationEvent {
    data object CloseScreen : JarClosureBalanceNavigationEvent
    data object NavigateBack : JarClosureBalanceNavigationEvent
}
