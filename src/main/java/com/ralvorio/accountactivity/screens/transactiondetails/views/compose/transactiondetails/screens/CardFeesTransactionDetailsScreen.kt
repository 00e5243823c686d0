/*
 * Renders the detail view of a card-fees transaction. It builds a TDCard state whose type,
 * TDCard.Type.CardFees, carries the monthly fee amount, the auto-pay button flag and the month,
 * and hands it to TDCardComponent along with the caller's click callback. Unlike the ATM screen,
 * it draws nothing below the card.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.iconDetailsFor
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.transactionStatusFor
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus

/**
 * monthlySavingAmountFee and month are non-null and passed as given, while
 * shouldShowManageAutoPayButton stays nullable. The CardFees constructor takes them in the order
 * fee, flag, month.
 */
@Composable
internal fun CardFeesTransactionDetailsScreen(
    amount: String?,
    date: String?,
    type: ActivitySubType?,
    description: String?,
    status: GenericActivityStatus?,
    monthlySavingAmountFee: String,
    month: String,
    shouldShowManageAutoPayButton: Boolean?,
    manageAutoPayClicked: () -> Unit
) {
    // No testTag is passed, so the container's default applies.
    TransactionDetailsDisplayContainer {
        val transactionCard = TDCard.State(
            transactionDescription = description.orEmpty(),
            transactionAmount = amount.orEmpty(),
            transactionDate = date.orEmpty(),
            type = TDCard.Type.CardFees(
                monthlySavingAmountFee,
                shouldShowManageAutoPayButton,
                month
            ),
            status = status.transactionStatusFor(),
            iconDetails = type.iconDetailsFor()
        )

        // manageAutoPayClicked is wired to the card's onCardLockCheckFundsClick parameter, the
        // only click handler given. No location tag is supplied.
        TDCardComponent(
            state = transactionCard,
            onCardLockCheckFundsClick = manageAutoPayClicked,
            tags = TDCardTestTags(
                description = CardFeesTransactionDetailsScreenTestTags.CARD_FEES_TRANSACTION_DETAILS_DESCRIPTION_TAG,
                amount = CardFeesTransactionDetailsScreenTestTags.CARD_FEES_TRANSACTION_DETAILS_AMOUNT_TAG,
                date = CardFeesTransactionDetailsScreenTestTags.CARD_FEES_TRANSACTION_DETAILS_DATE_TAG,
                status = CardFeesTransactionDetailsScreenTestTags.CARD_FEES_TRANSACTION_DETAILS_STATUS_TAG,
                icon = CardFeesTransactionDetailsScreenTestTags.CARD_FEES_TRANSACTION_DETAILS_ICON_TAG
            )
        )
    }
}
