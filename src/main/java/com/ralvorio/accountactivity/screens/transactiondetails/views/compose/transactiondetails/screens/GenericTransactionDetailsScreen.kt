/*
 * Shows a generic transaction as one card inside the shared details container. Each nullable text
 * input is replaced by an empty string. The card's status comes from an extension helper called on
 * a possibly null status, and its icon from one called on a possibly null sub-type, so null
 * handling for those two happens inside the helpers. Each field of the card carries this screen's
 * own test tag constants.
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

@Composable
internal fun GenericTransactionDetailsScreen(
    amount: String?,
    date: String?,
    description: String?,
    activitySubType: ActivitySubType?,
    status: GenericActivityStatus?
) {
    TransactionDetailsDisplayContainer {
        // Each tag comes from GenericTransactionDetailsScreenTestTags. Those strings differ from
        // the tags the other TDCardComponent screens use, so tests can tell this card's fields
        // apart.
        TDCardComponent(
            state = TDCard.State(
                transactionDescription = description.orEmpty(),
                transactionAmount = amount.orEmpty(),
                transactionDate = date.orEmpty(),
                type = TDCard.Type.GenericTransaction,
                status = status.transactionStatusFor(),
                iconDetails = activitySubType.iconDetailsFor()
            ),
            tags = TDCardTestTags(
                amount = GenericTransactionDetailsScreenTestTags.AMOUNT_TAG,
                date = GenericTransactionDetailsScreenTestTags.DATE_TAG,
                description = GenericTransactionDetailsScreenTestTags.DESCRIPTION_TAG,
                status = GenericTransactionDetailsScreenTestTags.STATUS_TAG,
                icon = GenericTransactionDetailsScreenTestTags.ICON_TAG
            )
        )
    }
}
