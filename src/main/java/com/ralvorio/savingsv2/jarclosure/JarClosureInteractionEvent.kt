/*
 * Declares the fixed set of user actions for jar closure as data objects with no payload, so a
 * when over them can be checked for exhaustiveness.
 */
package com.ralvorio.savingsv2.jarclosure

sealed interface JarClosureInteractionEvent {

    data object AdditionalHelpClicked : JarClosureInteractionEvent
    data object ErrorModalDismissed : JarClosureInteractionEvent

    data object CancelClosureClicked : JarClosureInteractionEvent
    data object ConnectBankClicked : JarClosureInteractionEvent
    /**
     * Unlike the click and dismissal events around it, this one reports that a bank-linking step
     * succeeded.
     */
    data object LinkBankAccountSucceeded : JarClosureInteractionEvent
    data object MissingBankAccountModalDismissed : JarClosureInteractionEvent

    data object ConfirmClosureClicked : JarClosureInteractionEvent

    data object ClosePageRequested : JarClosureInteractionEvent
}
