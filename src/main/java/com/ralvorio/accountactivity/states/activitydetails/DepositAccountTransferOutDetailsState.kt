/*
 * Sealed set of transfer-out detail states, each variant carrying only its own data. Pending also
 * holds the domain transfer-out status next to its date details.
 */
package com.ralvorio.accountactivity.states.activitydetails

import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus

sealed class DepositAccountTransferOutDetailsState {

    data class Pending(
        val transferDateDetails: TransferDateDetails,
        val arrivalDate: String,
        val status: DomainRalvorioAccountTransferOutStatus,
        val isPendingAccountVerification: Boolean
    ) : DepositAccountTransferOutDetailsState()

    /**
     * feeAmount is nullable here, unlike in the lightning speed Completed state, so any reader
     * must handle a missing fee.
     */
    data class Completed(
        val transferOutAmount: String,
        val totalAmount: String,
        val feeAmount: String?
    ) : DepositAccountTransferOutDetailsState()

    data class Canceled(
        val isRejectedByBank: Boolean
    ) : DepositAccountTransferOutDetailsState()
}
