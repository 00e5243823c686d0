/*
 * Renders the detail view for an outgoing deposit-account transfer: a large hero tile on top, then
 * a body chosen by the transfer's state. DepositAccountTransferOutDetailsScreen builds the hero
 * and hands the details to DisplayTransferByState, which sends each of the three states to its own
 * flow. A pending transfer shows a step-by-step transfer slot and, while verification is pending,
 * an inline alert. A completed one shows a tagged tile with amount, speed, fee and total, and a
 * canceled one shows a tagged inline alert whose message depends on bank rejection. No composable
 * here holds state; each reads only its parameters.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHeroTile
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDSlotTransfer
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.InlineAlert
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TileTagContainer
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferOutDetailsState
import com.ralvorio.accountactivity.states.activitydetails.TransferDateDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.transaction_details.ContentTransactionDetails
import com.ralvorio.design_system.components.content.content.transaction_details.DSContentTransactionDetails
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun DepositAccountTransferOutDetailsScreen(
    currentIndex: Int,
    accountName: String,
    details: ActivityDetails.DepositAccountTransferOutDetails
) {
    // The container wraps both the hero and the state-dependent body, so the body is always drawn
    // after the hero.
    TransactionDetailsDisplayContainer {
        // isLightningSpeed picks the LightningSpeed or StandardSpeed hero type. The amount line
        // formats currentIndex wrapped in Cents, and the description interpolates accountName into
        // its string resource.
        TDHeroTile(
            modifier = Modifier.padding(vertical = DS.spacing.layout.small),
            properties = TDHeroTile.Properties(
                size = TDHeroTile.Size.Large
            ),
            state = TDHero.State(
                currentIndex,
                if (details.isLightningSpeed) TDHero.Type.LightningSpeed else TDHero.Type.StandardSpeed,
                stringResource(R.string.transaction_details_transfer_hero_use_amount, formatMoney(Cents(currentIndex))),
                stringResource(R.string.transaction_details_transfer_hero_description, accountName)
            )
        )
        DisplayTransferByState(details)
    }
}

@Composable
fun DisplayTransferByState(details: ActivityDetails.DepositAccountTransferOutDetails) {
    // Each branch passes transferState on as the matched subtype, so each flow gets only the
    // fields of its own state. The speed flag lives on details rather than on the state, so the
    // completed branch passes it separately.
    when (details.transferState) {
        is DepositAccountTransferOutDetailsState.Pending -> {
            DisplayPendingTransferFlow(TDTitleWithTag.Status.Pending, details.transferState)
        }

        is DepositAccountTransferOutDetailsState.Completed -> {
            DisplayCompletedTransferFlow(
                TDTitleWithTag.Status.Complete,
                details.transferState,
                details.isLightningSpeed
            )
        }

        is DepositAccountTransferOutDetailsState.Canceled -> {
            // The tag status here is RejectByBank for every canceled transfer; only the alert
            // message chosen inside the flow varies with isRejectedByBank.
            DisplayCanceledTransferFlow(
                status = TDTitleWithTag.Status.RejectByBank,
                details.transferState.isRejectedByBank
            )
        }
    }
}

@Composable
fun DisplayCompletedTransferFlow(
    tagStatus: TDTitleWithTag.Status,
    completedDetails: DepositAccountTransferOutDetailsState.Completed,
    isLightningSpeed: Boolean
) {
    Column {
        // The tag header comes first and the details tile below it; DisplayTransferDetails adds
        // its own medium top padding for the gap.
        TileTagContainer(tagStatus)

        DisplayTransferDetails(completedDetails, isLightningSpeed)
    }
}

@Composable
fun DisplayCanceledTransferFlow(
    status: TDTitleWithTag.Status,
    isRejectedByBank: Boolean
) {
    // For example, isRejectedByBank true selects the rejected message and false selects the
    // canceled message. The chosen resource id becomes the alert label through resourceData.
    val message = if(isRejectedByBank) R.string.transaction_details_transfer_rejected_error_message
    else R.string.transaction_details_transfer_canceled_error_message

    Column {
        // The alert is passed as the container's content lambda, so it is drawn under the tag. The
        // spacer's large top padding separates it from the tag header.
        TileTagContainer(
            transferStatus = status,
            content = {
            Spacer(modifier = Modifier.padding(top = DS.spacing.layout.large))
            DS.FeedbackInlineAlert(
                properties = DSFeedbackInlineAlert.Properties(
                    size = DSFeedbackInlineAlert.Size.XS,
                    orientation = DSFeedbackInlineAlert.Orientation.Alert,
                    structure = DSFeedbackInlineAlert.Structure.Advanced,
                    label = message.resourceData(),
                )
            )
        })
    }
}
@Composable
fun DisplayTransferDetails(
    completedDetails: DepositAccountTransferOutDetailsState.Completed,
    isLightningSpeed: Boolean
) {
    // The tile's header is a standalone header titled with the completed-state string, and the
    // transaction breakdown is its content.
    DS.Tile(
        properties = DSTile.Properties(
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    label = R.string.transaction_details_transfer_completed_state_title.resourceData(),
                )
            )
        ),
        modifier = Modifier.padding(top = DS.spacing.layout.medium),
        content = {
            val speed =
                if (isLightningSpeed) DSContentTransactionDetails.TransferSpeed.LSTier3
                else DSContentTransactionDetails.TransferSpeed.Standard
            DS.ContentTransactionDetails(
                properties = DSContentTransactionDetails.Properties(
                    amount = completedDetails.transferOutAmount,
                    speedSelection = speed,
                    total = completedDetails.totalAmount
                ),
                state = DSContentTransactionDetails.State(
                    stringResource(R.string.transaction_details_transfer_completed_free_fee),
                    "",
                    "",
                    completedDetails.feeAmount ?: ""
                )
            )
        }
    )
}

@Composable
fun DisplayPendingTransferFlow(
    status: TDTitleWithTag.Status,
    details: DepositAccountTransferOutDetailsState.Pending
) {
    TileTagContainer(status) {
        Column {
            // Statuses without their own slot state are shown as processed
            val tdSlotStatus = when (details.status) {
                // For example, MONEYSENT maps to Sent and POSTEDTOBANK maps to Complete. Any
                // status not listed falls through to Processed, the same slot state that PROCESSED
                // gets.
                DomainRalvorioAccountTransferOutStatus.MONEYSENT -> TDSlotTransfer.Status.Sent
                DomainRalvorioAccountTransferOutStatus.PROCESSED -> TDSlotTransfer.Status.Processed
                DomainRalvorioAccountTransferOutStatus.POSTEDTOBANK -> TDSlotTransfer.Status.Complete
                else -> TDSlotTransfer.Status.Processed
            }

            // The slot gets the step date and step time lists from transferDateDetails, and
            // arrivalDate serves as its ETA.
            TDSlotTransfer(
                state = TDSlotTransfer.State(
                    status = tdSlotStatus,
                    stepDate = details.transferDateDetails.stepDateList,
                    stepTime = details.transferDateDetails.stepTimeList,
                    eta = details.arrivalDate
                )
            )
            // The verification alert is added below the slot, inside the same column, only while
            // the transfer is waiting for account verification.
            if (details.isPendingAccountVerification) {
                InlineAlert()
            }
        }
    }
}

/**
 * Builds fixed TransferDateDetails with four dates and four times in matching order. Index i of
 * each list describes the same step.
 */
fun sampleTransferDateDetails() =
    TransferDateDetails(
        stepDateList = listOf(
            "Jun 6",
            "Jun 7",
            "Today",
            "Jun 9"
        ),
        stepTimeList = listOf(
            "12:00 pm",
            "12:01 pm",
            "12:02 pm",
            "12:03 pm"
        )
    )
