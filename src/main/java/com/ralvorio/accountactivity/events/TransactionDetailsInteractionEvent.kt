/*
 * User inputs from the transaction details screen, some carrying what the handler needs: the alert
 * button's action and optional extra, a guid for the speed upgrade, and a card token with the
 * card's lock state at click time. Because the interface is sealed, any `when` over it can be
 * exhaustive, so a new variant must be handled at every such site.
 */
package com.ralvorio.accountactivity.events

sealed interface TransactionDetailsInteractionEvent {
    object BackPressed : TransactionDetailsInteractionEvent

    object ContactUsClicked : TransactionDetailsInteractionEvent

    object AlertCloseClicked : TransactionDetailsInteractionEvent

    data class AlertActionClicked(
        val buttonAction: String,
        val buttonExtra: String?,
    ) : TransactionDetailsInteractionEvent

    data class GetItSoonerClicked(
        val guid: String,
    ) : TransactionDetailsInteractionEvent

    data class LockIconClicked(
        val cardToken: String,
        val isCardLocked: Boolean,
    ) : TransactionDetailsInteractionEvent

    object RepaymentInfoButtonClicked : TransactionDetailsInteractionEvent

    object RepaymentInfoDismissed : TransactionDetailsInteractionEvent

    object UpdateDebitClicked : TransactionDetailsInteractionEvent

    object UpdateBalanceShieldSettingsClicked : TransactionDetailsInteractionEvent

    data object OnManageAutoPayClicked : TransactionDetailsInteractionEvent
}
