/*
 * Closed set of lightning speed transfer detail outcomes: Completed carries three amount strings,
 * and Canceled carries no data.
 */
package com.ralvorio.accountactivity.states.activitydetails

sealed class DepositAccountLightningSpeedDetailsState {

    data class Completed(
        val transferOutAmount: String,
        val totalAmount: String,
        val feeAmount: String
    ) : DepositAccountLightningSpeedDetailsState()

    object Canceled : DepositAccountLightningSpeedDetailsState()
}
