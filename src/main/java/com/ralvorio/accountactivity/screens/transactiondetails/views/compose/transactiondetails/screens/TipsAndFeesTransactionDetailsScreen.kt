/*
 * Renders a tips-and-fees transaction as a single summary card inside the shared details
 * container, with no divider, tile or callbacks. The card type carries the pay period range. The
 * status and icon are mapped from the nullable activity status and subtype. Each card element gets
 * a constant from TipsAndFeesTransactionDetailsScreenTestTags so UI tests can find it.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.iconDetailsFor
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.transactionStatusFor
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus

/**
 * Unlike the repayment screen, there is no failure override here: the card status comes only from
 * mapping status.
 */
@Composable
fun TipsAndFeesDetailsScreen(
    amount: String,
    date: String,
    payPeriodRange: String,
    description: String,
    type: ActivitySubType?,
    status: GenericActivityStatus?
) {
    TransactionDetailsDisplayContainer {
        TDCardComponent(
            state = TDCard.State(
                transactionDescription = description,
                transactionAmount = amount,
                transactionDate = date,
                type = TDCard.Type.TipsAndFees(payPeriodRange),
                status = status.transactionStatusFor(),
                iconDetails = type.iconDetailsFor(),
            ),
            tags = TDCardTestTags(
                description = TipsAndFeesTransactionDetailsScreenTestTags.TIPS_AND_FEES_TRANSACTION_DETAILS_DESCRIPTION_TAG,
                amount = TipsAndFeesTransactionDetailsScreenTestTags.TIPS_AND_FEES_TRANSACTION_DETAILS_AMOUNT_TAG,
                date = TipsAndFeesTransactionDetailsScreenTestTags.TIPS_AND_FEES_TRANSACTION_DETAILS_DATE_TAG,
                status = TipsAndFeesTransactionDetailsScreenTestTags.TIPS_AND_FEES_TRANSACTION_DETAILS_STATUS_TAG,
                icon = TipsAndFeesTransactionDetailsScreenTestTags.TIPS_AND_FEES_TRANSACTION_DETAILS_ICON_TAG
            )
        )
    }
}
