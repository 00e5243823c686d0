/*
 * Signals the view model emits: continue onward, or open a URL.
 */
package com.ralvorio.onboarding.linkdirectdeposit

sealed interface LinkDirectDepositEvent {
    data object Continue : LinkDirectDepositEvent
    data class OpenUrl(val url: String) : LinkDirectDepositEvent
}
