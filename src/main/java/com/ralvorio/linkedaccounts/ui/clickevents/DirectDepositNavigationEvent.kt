/*
 * Sealed set of direct deposit navigation targets: setup for a given work id, or support chat.
 */
package com.ralvorio.linkedaccounts.ui.clickevents

sealed class DirectDepositNavigationEvent {
    data class NavigateToDirectDepositSetup(val workId: String) : DirectDepositNavigationEvent()
    object NavigateToSupportChat : DirectDepositNavigationEvent()
}
