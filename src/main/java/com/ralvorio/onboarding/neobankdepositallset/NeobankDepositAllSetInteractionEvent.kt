/*
 * Lists the user actions on the all-set screen: dismissing the error modal and tapping done.
 */
package com.ralvorio.onboarding.neobankdepositallset

sealed interface NeobankDepositAllSetInteractionEvent {
    data object ErrorModalDismissed : NeobankDepositAllSetInteractionEvent
    data object DoneClicked : NeobankDepositAllSetInteractionEvent
}
