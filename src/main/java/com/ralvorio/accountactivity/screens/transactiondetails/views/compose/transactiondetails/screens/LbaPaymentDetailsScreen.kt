/*
 * Shows an LBA payment as one card. The date and payment state are read from the LbaPaymentDetails
 * activity details rather than from separate arguments. The payment state decides two things: the
 * card status and whether the LbaPayment type is flagged for insufficient funds. That flag is true
 * only for a Returned state whose rejectedForInsufficientFunds is set. Amount and description fall
 * back to empty strings when null.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.iconDetailsFor
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.LbaPaymentState

@Composable
internal fun LbaPaymentDetailsScreen(
    amount: String?,
    description: String?,
    activitySubType: ActivitySubType?,
    activityDetails: ActivityDetails.LbaPaymentDetails
) {
    TransactionDetailsDisplayContainer {
        // A Returned state with rejectedForInsufficientFunds false gives status RETURNED and
        // isInsufficientFunds false. A Pending state gives PENDING and false.
        TDCardComponent(
            state = TDCard.State(
                transactionDescription = description.orEmpty(),
                transactionAmount = amount.orEmpty(),
                transactionDate = activityDetails.date,
                type = TDCard.Type.LbaPayment(
                    isInsufficientFunds =
                        activityDetails
                            .lbaPaymentState is LbaPaymentState.Returned &&
                                (activityDetails.lbaPaymentState as LbaPaymentState.Returned).rejectedForInsufficientFunds
                ),
                status = when (activityDetails.lbaPaymentState) {
                    // This when is an expression with no else branch, so it must cover every
                    // LbaPaymentState; adding a new subtype stops this from compiling until it is
                    // mapped here.
                    LbaPaymentState.Pending -> TDCard.TransactionStatus.PENDING
                    LbaPaymentState.Complete -> TDCard.TransactionStatus.COMPLETE
                    is LbaPaymentState.Returned -> TDCard.TransactionStatus.RETURNED
                },
                iconDetails = activitySubType.iconDetailsFor()
            ),
            tags = TDCardTestTags(
                amount = LbaPaymentDetailsScreenTestTags.AMOUNT_TAG,
                date = LbaPaymentDetailsScreenTestTags.DATE_TAG,
                description = LbaPaymentDetailsScreenTestTags.DESCRIPTION_TAG,
                status = LbaPaymentDetailsScreenTestTags.STATUS_TAG,
                icon = "LBA_PAYMENT_DETAILS_ICON_TAG"
            )
        )
    }
}
