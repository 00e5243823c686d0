/*
 * Requests the view model emits for the fragment handler: leave the screen, or open a url.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure

sealed interface JarClosureBalanceDisclosureNavigationEvent {
    data object GoBack : JarClosureBalanceDisclosureNavigationEvent
    data class OpenUrl(val url: String) : JarClosureBalanceDisclosureNavigationEvent
}
