/*
 * Renders the detail screen for a deposit account transfer going out.
 * DepositAccountTransferOutDetailsScreen fills an outer TDWrapper with a transfer title and the
 * estimated completion time. DisplayTransferFlow then maps the sealed transfer state to a Status
 * and to one of three nested layouts. The lightning-speed flag sits on the screen state rather
 * than the transfer state and is passed only into the completed layout. Unlike the inbound screen,
 * this screen has no banner and no click callback.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import com.ralvorio.accountactivity.R
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag.Status
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferOutDetailsState

/**
 * The title uses the transaction ID plus withdrawalMethod, read from the base state type, so every
 * state subtype supplies one. The arrival description uses completionTime from the screen state.
 */
@Composable
fun DepositAccountTransferOutDetailsScreen(
    screenState: ActivityDetailsV2.DepositAccountTransferOutDetails,
    modifier: Modifier = Modifier
) {
    TDWrapper(
        modifier = modifier.consumeWindowInsets(ScaffoldDefaults.contentWindowInsets),
        title = {
            TDTransferTitle(
                transferID = screenState.transactionId,
                withdrawalMethod = screenState.transferState.withdrawalMethod
            )
        },
        description = {
            EstimatedArrivalTime(
                completionTime = screenState.completionTime
            )
        }
    ) {
        DisplayTransferFlow(
            screenState
        )
    }
}

@Composable
private fun DisplayTransferFlow(
    details: ActivityDetailsV2.DepositAccountTransferOutDetails
) {
    // Same mapping as the inbound screen, written in a different order: Canceled to RejectByBank,
    // Completed to Complete, Pending to Pending. There is no else branch, so a new subtype needs a
    // branch here and in the when below.
    val status = when (details.transferState) {
        is DepositAccountTransferOutDetailsState.Canceled -> Status.RejectByBank
        is DepositAccountTransferOutDetailsState.Completed -> Status.Complete
        is DepositAccountTransferOutDetailsState.Pending -> Status.Pending
    }
    when (val transferState = details.transferState) {
        is DepositAccountTransferOutDetailsState.Pending -> {
            DisplayPendingTransferFlow(
                status,
                transferState
            )
        }

        is DepositAccountTransferOutDetailsState.Completed -> {
            // isLightningSpeed comes from the outer details, not from the Completed state.
            DisplayCompleteTransferFlow(
                status,
                transferState,
                details.isLightningSpeed
            )
        }

        is DepositAccountTransferOutDetailsState.Canceled -> {
            // Only the rejection flag reaches the canceled layout.
            val isRejectedByBank = transferState.isRejectedByBank
            DisplayCanceledTransferFlow(status, isRejectedByBank)
        }
    }
}

/**
 * Pending layout: the arrival text gets the formatted amount, the raw actualAmount and the bank
 * name. There is no content lambda.
 */
@Composable
private fun DisplayPendingTransferFlow(
    status: Status,
    pendingDetails: DepositAccountTransferOutDetailsState.Pending
) {
    TDWrapper(
        title = { TDPendingStatusTitle(status = status) },
        description = {
            EstimatedArrivalTime(
                entity = pendingDetails.actualAmount.asMoneyString(),
                amount = pendingDetails.actualAmount,
                bankName = pendingDetails.bankName
            )
        }
    )
}

/**
 * Completed layout: the title shows the status, the amount and the withdrawal method's name. The
 * content is a Timeline of two steps, both marked completed.
 */
@Composable
private fun DisplayCompleteTransferFlow(
    status: Status,
    completedDetails: DepositAccountTransferOutDetailsState.Completed,
    isLightningSpeed: Boolean
) {
    TDWrapper(
        title = {
            TDCompleteStatusTitle(
                status = status,
                amount = completedDetails.actualAmount,
                bankName = completedDetails.withdrawalMethod.name
            )
        }
    ) {
        // The second step's title formats timeline_funds_added with the withdrawal method's name,
        // and only its description changes with speed. Example: isLightningSpeed false, as in
        // every preview, leaves both step descriptions empty.
        Timeline(
            steps = listOf(
                TimelineStep.CompletedStep(
                    title = string(id = R.string.timeline_transfer_you_requested),
                    description = ""
                ),
                TimelineStep.CompletedStep(
                    title = string(id = R.string.timeline_funds_added, formatArgs = arrayOf(completedDetails.withdrawalMethod.name)),
                    description = if (isLightningSpeed) {
                        string(id = R.string.timeline_lightning_speed)
                    } else {
                        ""
                    }
                )
            )
        )
    }
}

/**
 * Canceled layout. isRejectedByBank true, as in the canceled preview, picks
 * transfer_failed_short_explanation. False picks transfer_failed_expiration_explanation, the same
 * string the inbound screen uses for an expired transfer.
 */
@Composable
private fun DisplayCanceledTransferFlow(status: Status, isRejectedByBank: Boolean) {
    TDWrapper(
        title = { TDCancelTitle(status = status) },
        description = {
            TDFailDescription(
                entity = string(
                    id = when (isRejectedByBank) {
                        true -> R.string.transfer_failed_short_explanation
                        false -> R.string.transfer_failed_expiration_explanation
                    }
                )
            )
        }
    )
}

/**
 * Previews the completed branch. With isLightningSpeed false, the timeline's second step has an
 * empty description.
 */
@DeviceBroadcast
@Composable
private fun DisplayCompletedTransferFlowPreview() {
    ComponentPreview {
        DisplayTransferFlow(
            details = ActivityDetailsV2.DepositAccountTransferOutDetails(
                transactionId = "12345",
                transferState = DepositAccountTransferOutDetailsState.Completed(
                    availableAmount = null,
                    withdrawalMethod = SavingsWithdrawalMethod(
                        name = "American Bank",
                        lastFourDigits = "0000"
                    ),
                    actualAmount = 1234
                ),
                completionTime = "2",
                isLightningSpeed = false
            )
        )
    }
}

/**
 * Previews the pending branch. The arrival text receives 1234 both formatted and raw, together
 * with the bank name.
 */
@DeviceBroadcast
@Composable
private fun DisplayPendingTransferFlowPreview() {
    ComponentPreview {
        DisplayTransferFlow(
            details = ActivityDetailsV2.DepositAccountTransferOutDetails(
                transactionId = "12345",
                transferState = DepositAccountTransferOutDetailsState.Pending(
                    availableAmount = 1234,
                    withdrawalMethod = SavingsWithdrawalMethod(
                        name = "American Bank",
                        lastFourDigits = "0000"
                    ),
                    actualAmount = 1234,
                    bankName = "American Bank"
                ),
                completionTime = "2",
                isLightningSpeed = false
            )
        )
    }
}

/**
 * Previews the canceled branch with isRejectedByBank true, which selects the short rejection
 * explanation.
 */
@DeviceBroadcast
@Composable
private fun DisplayCanceledTransferFlowPreview() {
    ComponentPreview {
        DisplayTransferFlow(
            details = ActivityDetailsV2.DepositAccountTransferOutDetails(
                transactionId = "12345",
                transferState = DepositAccountTransferOutDetailsState.Canceled(
                    isRejectedByBank = true,
                    availableAmount = null,
                    withdrawalMethod = SavingsWithdrawalMethod(
                        name = "American Bank",
                        lastFourDigits = "0000"
                    ),
                    actualAmount = 1234,
                    bankName = "American Bank"
                ),
                completionTime = "2",
                isLightningSpeed = false
            )
        )
    }
}

/**
 * Full-screen preview around a completed state. It shows the outer title and completion time above
 * the completed timeline.
 */
@DeviceBroadcast
@Composable
private fun DepositAccountTransferDetailsScreenPreview() {
    ComponentPreview {
        DepositAccountTransferOutDetailsScreen(
            screenState = ActivityDetailsV2.DepositAccountTransferOutDetails(
                transactionId = "12345",
                transferState = DepositAccountTransferOutDetailsState.Completed(
                    availableAmount = null,
                    withdrawalMethod = SavingsWithdrawalMethod(
                        name = "American Bank",
                        lastFourDigits = "0000"
                    ),
                    actualAmount = 1234
                ),
                completionTime = "2",
                isLightningSpeed = false
            )
        )
    }
}
