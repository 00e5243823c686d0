/*
 * Builds a fixed list of three sample transaction rows and renders RecentTransactionsCard with it,
 * showing the card's filled state. Every row reuses the same activity argument as its details, so
 * only the hard-coded ActivityListItemState values differ between rows.
 */
package com.ralvorio.home.view.levelup.cards.recenttransactions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.accountactivitylistitem.models.ActivityBalanceProperties
import com.ralvorio.accountactivitylistitem.models.ActivityDescriptionProperties
import com.ralvorio.accountactivitylistitem.models.ActivityListItemState
import com.ralvorio.accountactivitylistitem.models.SubBalanceLayout
import com.ralvorio.accountactivitylistitem.models.SubBalanceRow
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionListItem
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.home.R

@Composable
fun RecentTransactionsPreviewContent(activity: DomainRalvorioAccountActivity) {
    // The first sample has no sub-balance layout, while the second and third each add a
    // single-line SubBalanceRow.
    val state = ActivityListItemState(
        R.drawable.ic_whole_dollar,
        1f,
        true,
        false,
        ActivityDescriptionProperties("Acme Earnings"),
        ActivityBalanceProperties("$54.00", null),
    )
    // The third entry stands apart from the others through its 0.56f value, its flipped fourth
    // flag and an extra trailing true argument. Its sub-balance row also has an empty second text.
    val listOfActivities = listOf(
        TransactionListItem(
            state = state,
            details = activity,
        ),
        TransactionListItem(
            state = ActivityListItemState(
                R.drawable.ic_bank_icon,
                1f,
                false,
                false,
                ActivityDescriptionProperties("Transfer to Wells Fargo"),
                ActivityBalanceProperties("-$100.00", null),
                SubBalanceLayout.SingleLine(
                    SubBalanceRow(
                        "Arrives by Jun 8",
                        "($5.99 fee)",
                    )
                ),
            ),
            details = activity,
        ),
        TransactionListItem(
            state = ActivityListItemState(
                R.drawable.ic_rq_gas,
                0.56f,
                false,
                true,
                ActivityDescriptionProperties("Arco Gas"),
                ActivityBalanceProperties("-$33.40", null),
                SubBalanceLayout.SingleLine(
                    SubBalanceRow(
                        "Declined",
                        "",
                    ),
                ),
                true,
            ),
            details = activity,
        ),
    )
    // The click handler is a no-op and isUserOptOut is false, so the preview shows only the header
    // title chosen for the false branch.
    RecentTransactionsCard(
        activities = listOfActivities,
        modifier = Modifier,
        onActivityTileClick = {},
        isUserOptOut = false,
    )
}
