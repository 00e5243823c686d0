/*
 * Closed set of one-shot results the transaction details screen hands to its host: finish with an
 * alert button's action and optional extra, show an upgrade sheet for a guid, vibrate with a card
 * sound, show an error, or navigate.
 */
package com.ralvorio.accountactivity.events

sealed interface TransactionDetailsEvent {
    data class UpdateDetailsAndFinish(
        val buttonAction: String,
        val buttonExtra: String?,
    ) : TransactionDetailsEvent

    data class ShowLightningSpeedUpgradeBottomSheet(
        val guid: String,
    ) : TransactionDetailsEvent

    data class VibrateAndPlayCardSound(
        val isCardLocked: Boolean,
    ) : TransactionDetailsEvent

    object DisplayError : TransactionDetailsEvent

    object NavigateToSuncoChat : TransactionDetailsEvent

    object GoBack : TransactionDetailsEvent

    object NavigateToLightningSpeedSignUp : TransactionDetailsEvent

    /**
     * Unlike the plain objects above, a data object prints its own name from toString. Equality is
     * the same, since there is only one instance.
     */
    data object GoToBalanceShieldSettings : TransactionDetailsEvent

    data object GoToManageAutoPay : TransactionDetailsEvent
}
