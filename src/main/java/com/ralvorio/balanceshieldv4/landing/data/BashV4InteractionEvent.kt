/*
 * Closed set of user actions on the landing screen, each a stateless singleton. Because the
 * interface is sealed, a `when` over it can be exhaustive without an else branch. Adding a case
 * forces every exhaustive `when` to handle it.
 */
package com.ralvorio.balanceshieldv4.landing.data

sealed interface BashV4InteractionEvent {
    object SetupCashOutLinkClicked : BashV4InteractionEvent
    object HeaderCloseClicked : BashV4InteractionEvent
    object AutoTransferToggleClicked : BashV4InteractionEvent
    object BalanceAlertsToggleClicked : BashV4InteractionEvent
    object EditLsFeeClicked : BashV4InteractionEvent
    object EditTipClicked : BashV4InteractionEvent
    object EditAutoTransferClicked : BashV4InteractionEvent
    object EditBalanceAlertsClicked : BashV4InteractionEvent
    object InfoToastDismissed : BashV4InteractionEvent
    object TurnOffAutoTransferClicked : BashV4InteractionEvent
    object DismissTurnOffAutoTransferModal: BashV4InteractionEvent
}
