package com.ralvorio.data.home.model

/**
 * Stages of a transfer out; isInProgress accepts only Created, Fulfilling and Fulfilled.
 */
enum class TransferOutStatus {
    CashoutStatusUnknown,
    Created,
    Fulfilling,
    Fulfilled,
    FulfillmentFailed,
    FulfillmentCancelled,
    Collecting,
    Collected,
    CollectionFailed,
    CollectionCancelled
}
