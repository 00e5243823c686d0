/*
 * Two events: a title update carrying its text, and a singleton for an error call-to-action click.
 */
package com.ralvorio.creditmonitoring.paymenthistory.data

sealed class PaymentHistoryEvent {
    data class UpdateTitle(val title: String) : PaymentHistoryEvent()

    object OnErrorCtaClicked : PaymentHistoryEvent()
}
