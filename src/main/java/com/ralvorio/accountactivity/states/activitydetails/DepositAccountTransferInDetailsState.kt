/*
 * Sealed set of transfer-in detail states in which each of Pending, Completed and Canceled holds
 * only the fields for its own case. A when over it must cover all three.
 */
package com.ralvorio.accountactivity.states.activitydetails

sealed class DepositAccountTransferInDetailsState {

    data class Pending(
        val transferDateDetails: TransferDateDetails,
        val isPendingVerification: Boolean
    ) : DepositAccountTransferInDetailsState()

    data class Completed(
        val shouldShowRepaymentDetails: Boolean,
        val repaymentDate: String,
        val repaymentAmount: String
    ) : DepositAccountTransferInDetailsState()

    data class Canceled(
        val hasTransferExpired: Boolean
    ) : DepositAccountTransferInDetailsState()
}
