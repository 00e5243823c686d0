/*
 * Builds the card view for a disputed card transaction. The nullable description, amount and date
 * strings, the merchant city from activityDetails and the dispute status are folded into one
 * TDCard.State. That state is handed to TDCardComponent inside TransactionDetailsDisplayContainer.
 * Each visible part of the card gets a tag from CardTransactionDisputeDetailsScreenTestTags so UI
 * tests can find it.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import com.ralvorio.accountactivity.states.activitydetails.CardTransactionDisputeDetailsStatus
import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.iconDetailsFor
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType

@Composable
internal fun CardTransactionDisputeDetailsScreen(transactionDescription: String?, transactionAmount: String?, transactionDate: String?, type: ActivitySubType?, activityDetails: ActivityDetails.CardTransactionDisputeDetails) {
    // Date, description and amount are passed by position, so their order must match the leading
    // parameters of TDCard.State. orEmpty turns a null into an empty string instead of failing.
    val state = TDCard.State(
        transactionDate.orEmpty(),
        transactionDescription.orEmpty(),
        transactionAmount.orEmpty(),
        type = TDCard.Type.CardTransactionDispute(
            transactionLocation = activityDetails.merchantCity
        ),
        status = when (activityDetails.disputeStatus) {
            // This when is used as a value and has no else branch, so the compiler requires every
            // dispute status to be mapped here. A new status stops the build until it is given a
            // TDCard.TransactionStatus.
            CardTransactionDisputeDetailsStatus.InReview -> TDCard.TransactionStatus.IN_REVIEW
            CardTransactionDisputeDetailsStatus.Complete -> TDCard.TransactionStatus.COMPLETE
        },
        iconDetails = type.iconDetailsFor()
    )

    // The nullable type goes straight into iconDetailsFor without a null check, so that extension
    // must accept a null receiver.
    TransactionDetailsDisplayContainer {
        TDCardComponent(
            state = state,
            tags = TDCardTestTags(
                description = CardTransactionDisputeDetailsScreenTestTags.CARD_TRANSACTION_DISPUTE_DETAILS_DESCRIPTION_TAG,
                amount = CardTransactionDisputeDetailsScreenTestTags.CARD_TRANSACTION_DISPUTE_DETAILS_AMOUNT_TAG,
                date = CardTransactionDisputeDetailsScreenTestTags.CARD_TRANSACTION_DISPUTE_DETAILS_DATE_TAG,
                status = CardTransactionDisputeDetailsScreenTestTags.CARD_TRANSACTION_DISPUTE_DETAILS_STATUS_TAG,
                location = CardTransactionDisputeDetailsScreenTestTags.CARD_TRANSACTION_DISPUTE_DETAILS_LOCATION_TAG,
                icon = CardTransactionDisputeDetailsScreenTestTags.CARD_TRANSACTION_DISPUTE_DETAILS_ICON_TAG
            )
        )
    }
}
