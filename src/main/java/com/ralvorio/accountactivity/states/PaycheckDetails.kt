/*
 * Holds paycheck summary values and, in its companion, renders a paged activity list as a lazy
 * column. AutoPayUpsellState.ActivityListItem draws each transaction row, and every callback is
 * passed straight through to it. Composing the last row asks for the next page, and a trailing
 * footer shows a loader while more pages remain.
 */
package com.ralvorio.accountactivity.states

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItem
import com.ralvorio.card.screens.autopayupsell.AutoPayUpsellState
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.LoadingFooter

/**
 * totalPay is nullable Cents, while the other amount and date fields are plain strings.
 */
internal data class PaycheckDetails(
    val isPayAdjustment: Boolean,
    val totalPay: Cents?,
    val totalEarningsReceived: String,
    val receivedEarningsDateRange: String,
    val adjustedBalance: String
) {
    companion object {
        @JvmStatic
        @Composable
        fun ActivityListContent(
            list: List<TransactionItem>,
            isLastPage: Boolean,
            isFirstTimeLoad: Boolean,
            showCollapsibleBalanceView: Boolean,
            onActivityClicked: (activity: DomainRalvorioAccountActivity) -> Unit,
            onGetItSoonerClicked: (activity: DomainRalvorioAccountActivity) -> Unit,
            onFilterClicked: () -> Unit,
            onEwaFilterToggled: (DomainFilterType) -> Unit,
            onClearFilterClicked: () -> Unit,
            onSchedulePaymentClicked: () -> Unit,
            onLoadNextPage: () -> Unit,
            payNowClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            LazyColumn(
                modifier = modifier.testTag("ACTIVITY_LIST_TEST_TAG"),
                contentPadding = PaddingValues(bottom = 120.dp)
            ) {
                // Rows are keyed by transactionId, so ids must be unique within list because lazy
                // layouts reject duplicate keys. contentType groups rows by their type name so
                // that compositions of the same kind can be reused.
                items(
                    count = list.size,
                    key = { list[it].transactionId },
                    contentType = { list[it].type.name }
                ) { index ->
                    // Request the next page once the last item becomes visible
                    if (index >= list.size - 1 && !isLastPage) {
                        // This runs while the final row composes, for example index 19 of a
                        // 20-item list, and again on any recomposition of that row, so
                        // onLoadNextPage must tolerate repeated calls. An empty list never
                        // triggers it.
                        onLoadNextPage()
                    }
                    AutoPayUpsellState.ActivityListItem(
                        list[index],
                        onActivityClicked,
                        onGetItSoonerClicked,
                        onFilterClicked,
                        onEwaFilterToggled,
                        onClearFilterClicked,
                        onSchedulePaymentClicked,
                        showCollapsibleBalanceView,
                        payNowClick
                    )
                }
                item {
                    // The footer item is always emitted, but it draws the loader only after the
                    // first load and only while pages remain.
                    if (!isFirstTimeLoad && !isLastPage) {
                        LoadingFooter()
                    }
                }
            }
        }
    }
}
