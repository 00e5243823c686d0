/*
 * Immutable snapshot of what the cash-out account screen renders: configured texts and labels, the
 * balance, bank numbers that stay null until loaded, and copy-toast flags.
 */
package com.ralvorio.cashout.account

data class CashoutAccountUIState(
    val title: String,
    val balanceInCents: Int,
    val balanceText: String,
    val paymentCta: String,
    val subHeader: String,
    val description: String,
    val accountDetails: String,
    val routingNumber: String?,
    val accountNumber: String?,
    val routingNumberLabel: String,
    val accountNumberLabel: String,
    val copyButtonLabel: String,
    val showToast: Boolean = false,
    val copiedName: String = "",
    val isPaymentCtaEnabled: Boolean,
)
