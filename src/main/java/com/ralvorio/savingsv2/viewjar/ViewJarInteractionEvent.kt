/*
 * Lists every user interaction on the view-jar screen as one sealed type, so a when over it can be
 * exhaustive. The data objects carry nothing and stand for dismissals, retry, confirmation, add
 * and close-page requests. The data classes carry a jar id, the current or typed jar name, or the
 * new jar index after a swipe.
 */
package com.ralvorio.savingsv2.viewjar

sealed interface ViewJarInteractionEvent {
    data object DismissCloseJarConfirmationModalRequested : ViewJarInteractionEvent
    data object ErrorOnRetryClicked : ViewJarInteractionEvent
    data object ConfirmCloseJarClicked : ViewJarInteractionEvent
    data object AddJarClicked : ViewJarInteractionEvent
    data object DismissRenameJarModalRequested : ViewJarInteractionEvent
    data object ClosePageRequested : ViewJarInteractionEvent
    data class DepositClicked(val jarId: String) : ViewJarInteractionEvent
    data class WithdrawClicked(val jarId: String) : ViewJarInteractionEvent
    data class RenameJarClicked(val jarCurrentName: String) : ViewJarInteractionEvent
    data class JarNameChanged(val jarNewName: String) : ViewJarInteractionEvent
    data class SaveJarNewNameClicked(val jarNewName: String) : ViewJarInteractionEvent
    data class TransactionHistoryClicked(val jarId: String) : ViewJarInteractionEvent
    data class AutoSaveClicked(val jarId: String) : ViewJarInteractionEvent
    data class CloseJarClicked(val jarId: String) : ViewJarInteractionEvent
    data class JarSwiped(val newJarIndex: Int) : ViewJarInteractionEvent
}
