/*
 * Outcome of adding a debit card; success and error both carry the same payload type.
 */
package com.ralvorio.debitcard.usecase

sealed class AddDebitCardResult {
    data class Success(val payload: AddDebitCardResultPayload) : AddDebitCardResult()
    data class Error(val payload: AddDebitCardResultPayload) : AddDebitCardResult()
}
