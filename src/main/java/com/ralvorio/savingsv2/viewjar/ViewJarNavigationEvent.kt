/*
 * Lists the destinations the jar screen can request. Each jar-specific event carries the id of the
 * target jar, while GoBack and NavigateToCreateJar carry no data.
 */
package com.ralvorio.savingsv2.viewjar

sealed interface ViewJarNavigationEvent {
    data class NavigateToDeposit(val jarId: String) : ViewJarNavigationEvent
    data class NavigateToWithdraw(val jarId: String) : ViewJarNavigationEvent
    data class NavigateToRenameJar(val jarId: String) : ViewJarNavigationEvent
    data object GoBack : ViewJarNavigationEvent
    data class GoToAutoSave(val jarId: String) : ViewJarNavigationEvent
    data class NavigateToTransactionHistory(val jarId: String) : ViewJarNavigationEvent
    data class NavigateToSettings(val jarId: String) : ViewJarNavigationEvent
    data class NavigateToJarClosureFlow(val jarId: String) : ViewJarNavigationEvent
    data object NavigateToCreateJar : ViewJarNavigationEvent
}
