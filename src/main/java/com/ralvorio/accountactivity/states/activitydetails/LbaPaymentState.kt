/*
 * Pending and Complete carry no data, and only Returned records whether insufficient funds caused
 * the rejection.
 */
package com.ralvorio.accountactivity.states.activitydetails

sealed class LbaPaymentState {
    object Pending : LbaPaymentState()
    object Complete : LbaPaymentState()
    data class Returned(
        val rejectedForInsufficientFunds: Boolean
    ) : LbaPaymentState()
}
