/*
 * Plain enumeration of four states, NotDue through Delinquent, carrying no data.
 */
package com.ralvorio.data.home.model

enum class CardPaymentDueStatus {
    NotDue,
    Due,
    PastDue,
    Delinquent
}
