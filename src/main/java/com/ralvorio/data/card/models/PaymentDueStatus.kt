/*
 * Lists the payment states: due, not due, past due and delinquent.
 */
package com.ralvorio.data.card.models

enum class PaymentDueStatus {
    Due,
    NotDue,
    PastDue,
    Delinquent
}
