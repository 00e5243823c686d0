/*
 * User actions on the disclosure screen, which handleEvents maps to a reload, a navigation event
 * or the continue step.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure

sealed interface JarClosureBalanceDisclosureInteractionEvent {
    data object ErrorModalDismissed : JarClosureBalanceDisclosureInteractionEvent
    data object ClosePageRequested : JarClosureBalanceDisclosureInteractionEvent
    data object ContinueClicked : JarClosureBalanceDisclosureInteractionEvent
    data class LinkClicked(val url: String) : JarClosureBalanceDisclosureInteractionEvent
}
