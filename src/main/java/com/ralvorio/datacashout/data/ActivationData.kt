/*
 * Carries an activation's amounts in cents, its dates as strings, its identifiers and its
 * fulfillment strategy. Every field is nullable and defaults to null, so any of them may be
 * absent.
 */
package com.ralvorio.datacashout.data

data class ActivationData(
    val cashoutAmountCents: Int? = null,
    val tipCents: Int? = null,
    val feeCents: Int? = null,
    val activationDate: String? = null,
    val activationTypeId: Int? = null,
    val publicActivationGuid: String? = null,
    val activationId: Int? = null,
    val restoreDate: String? = null,
    val wasMoneySentFromRalvorioToTabapay: Boolean? = null,
    val cashoutFulfillmentStrategy: CashoutFulfillmentStrategy? = null
)
