package com.ralvorio.accountactivity.states

import com.ralvorio.accountactivity.states.activitydetails.CardTransactionDisputeDetailsStatus
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountLightningSpeedDetailsState
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferInDetailsState
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferOutDetailsState
import com.ralvorio.accountactivity.states.activitydetails.EarningsDDADetailsStatus
import com.ralvorio.accountactivity.states.activitydetails.StreamingEarningsRowDetails
import com.ralvorio.data.accountactivity.models.ActivityEntry

/**
 * Details behind the redesigned (V2) transaction details screen, one variant per activity type that
 * TransactionDetailsV2StateMapper maps. Sealed, so the screen's `when` over them is exhaustive.
 */
sealed class ActivityDetailsV2 {
    object DepositAccountRepaymentDetails : ActivityDetailsV2()

    object EarningsDepositAccountRepaymentDetails : ActivityDetailsV2()

    data class DepositAccountLightningSpeedDetails(
        val transferState: DepositAccountLightningSpeedDetailsState,
    ) : ActivityDetailsV2()

    data class DepositAccountTransferOutDetails(
        val destinationAccount: String,
        val isLightningSpeed: Boolean,
        val transferState: DepositAccountTransferOutDetailsState,
    ) : ActivityDetailsV2()

    data class DepositAccountTransferInDetails(
        val transferState: DepositAccountTransferInDetailsState,
    ) : ActivityDetailsV2()

    data class CardTransactionDetails(
        val merchantCity: String?,
        val status: CardTransactionDetailsState,
    ) : ActivityDetailsV2()

    data class CardTransactionDisputeDetails(
        val merchantName: String?,
        val status: CardTransactionDisputeDetailsStatus,
    ) : ActivityDetailsV2()

    data class PaycheckRouterDetails(
        val state: PaycheckRouterDetailsState,
    ) : ActivityDetailsV2()

    object TransferInDetails : ActivityDetailsV2()

    object EarningsDetails : ActivityDetailsV2()

    data class EarningsDDADetails(
        val transferInValue: String,
        val accountName: String,
        val selectedEarningsNumber: Int,
        val availableEarnings: List<ActivityEntry>,
        val streamingRowDetails: StreamingEarningsRowDetails?,
        val status: EarningsDDADetailsStatus,
    ) : ActivityDetailsV2()

    data class TransferInDDADetails(
        val isPaycheckEqualTransferIn: Boolean,
        val transferInValue: String,
        val accountName: String,
        val selectedEarningsNumber: Int,
        val availableEarnings: List<ActivityEntry>,
        val streamingRowDetails: StreamingEarningsRowDetails?,
    ) : ActivityDetailsV2()
}
