/*
 * Draws the account activity list screen and records a screen-view analytics event for it.
 * ActivityListScreen collects the view model's UI state and picks one of three results: it posts
 * an error event, shows a shimmer placeholder, or composes ActivityListWithToolbar, which puts a
 * toolbar above ActivityListContent's lazy list. The list asks for more data by sending
 * ScrolledToNextPage through onInteractionEvent when its last row is composed. The rows and the
 * toolbar's back button get that same callback. Each time the UI state changes, a launched effect
 * gathers balances, streaming-earnings amounts, the filter and repayment details from the view
 * model into a property map and sends it to the tracker.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.activitylist.TransactionItems
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListEvent
import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListInteractionEvent
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityListItem
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityShimmerView
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.LoadingFooter
import com.ralvorio.accountactivity.viewmodels.ActivityListViewModel
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItemBalanceBreakdown
import com.ralvorio.accountactivitylistitem.utils.TransactionsListUtil
import com.ralvorio.core.design.compose.ui.component.RalvorioToolbar
import com.ralvorio.core.design.compose.ui.component.ToolbarScopeInstance
import com.ralvorio.core.design.compose.ui.theme.ScreenBackground
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.LiveEarningUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.time.LocalDateTime

/**
 * Builds the scrollable list of transaction rows followed by one footer slot; callers control
 * paging through isLastPage and isFirstTimeLoad.
 */
@Composable
internal fun ActivityListContent(
    items: TransactionItems,
    isLastPage: Boolean,
    isFirstTimeLoad: Boolean,
    onInteractionEvent: (ActivityListInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The list builder lambda is kept across recompositions and rebuilt only when one of these
    // four inputs changes, so passing a new onInteractionEvent instance on each recomposition also
    // rebuilds it.
    val listContent: LazyListScope.() -> Unit = remember(items, isLastPage, onInteractionEvent, isFirstTimeLoad) {
        {
            // Rows are keyed by their position, not by any item identity, and contentType lets the
            // lazy list reuse row compositions only between items of the same type.
            itemsIndexed(
                items = items.list,
                key = { index, _ -> index },
                contentType = { _, item -> item.type }
            ) { index, item ->
                // Request the next page once the last item is composed
                if (index >= items.list.size - 1 && !isLastPage) {
                    // For a ten-item page only index 9 passes this check, and nothing is requested
                    // once isLastPage is true.
                    onInteractionEvent(ActivityListInteractionEvent.ScrolledToNextPage)
                }
                ActivityListItem(item, onInteractionEvent)
            }
            // The footer slot is always appended, even when it draws nothing, so the lazy list
            // holds one more entry than items.list.
            item {
                // The loading footer shows only while more pages remain and the first load has
                // finished; with isLastPage true it never shows.
                if (!isLastPage && !isFirstTimeLoad) {
                    LoadingFooter()
                }
            }
        }
    }

    // The 120dp bottom content padding leaves blank scroll space after the footer.
    LazyColumn(
        modifier = modifier
            .testTag("ACTIVITY_LIST_TEST_TAG"),
        contentPadding = PaddingValues(bottom = 120.dp),
        content = listContent
    )
}

/**
 * Stacks the toolbar above the list on the screen background; a click on the toolbar's navigation
 * control is reported as BackButtonClicked through onInteractionEvent.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ActivityListWithToolbar(
    items: TransactionItems,
    isLastPage: Boolean,
    isFirstTimeLoad: Boolean,
    onInteractionEvent: (ActivityListInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
    showFilter: Boolean = false
) {
    // testTagsAsResourceId exposes the testTag values in this subtree, such as the list's tag, as
    // resource IDs for UI automation tools.
    Column(
        modifier = modifier
            .background(color = ScreenBackground)
            .semantics { testTagsAsResourceId = true }

    ) {
        RalvorioToolbar(
            title = stringResource(id = R.string.check_activity_list_title),
            navigationIcon = { with(ToolbarScopeInstance) { content() } },
            onNavigationClick = { onInteractionEvent(ActivityListInteractionEvent.BackButtonClicked) },
            backgroundColor = Color.White,
            elevation = 0.dp
        )

        ActivityListContent(
            items = items,
            isLastPage = isLastPage,
            isFirstTimeLoad = isFirstTimeLoad,
            onInteractionEvent = onInteractionEvent
        )
    }
}

/**
 * Shows the activity list of [viewModel] and passes user interactions to [onInteractionEvent].
 */
@Composable
fun ActivityListScreen(
    viewModel: ActivityListViewModel,
    onInteractionEvent: (ActivityListInteractionEvent) -> Unit,
    showFilter: Boolean
) {
    // The context is captured so the banner's string content can be resolved inside the effect
    // below.
    val context = LocalContext.current

    // Each new state emitted by the flow recomposes the screen and restarts the effect keyed on
    // uiState.
    val uiState by viewModel.activityListUiState.collectAsState()

    // Effect to track screen view when uiState changes
    LaunchedEffect(uiState) {
        // The banner comes from the first balance-breakdown item in the flow's current value, not
        // the captured uiState; it is null when there is no list, no such item or no
        // repaymentBanner.
        val banner =
            viewModel.activityListUiState.value.activities
                ?.list
                ?.find { it is TransactionItemBalanceBreakdown }
                ?.let { it as? TransactionItemBalanceBreakdown }
                ?.repaymentBanner
        // bannerText is a var because a repayment alert's content may replace it below.
        var bannerText = banner?.content?.getString(context)

        val hasLsUpgradeEligibleItem = uiState.hasLsUpgradeEligibleItem

        // Banner properties go into the event only when the banner enables its
        // restore-and-recoveries button; a null banner counts as false.
        val shouldHaveBanner = banner?.showRestoreAndRecoveriesButton == true

        // This is the same lookup as for the banner: the first balance-breakdown item, used to
        // choose the summary text and home state and to gate all tracking.
        val shouldShowRepaymentScreenEntry =
            viewModel.activityListUiState.value.activities
                ?.list
                ?.find { it is TransactionItemBalanceBreakdown }
                ?.let { it as? TransactionItemBalanceBreakdown }

        // Nothing is tracked unless a balance-breakdown item exists, the view model has a tracker
        // and its balances are non-null.
        shouldShowRepaymentScreenEntry?.let {
            // A non-null alert content wins over the banner text, so when both an alert and a
            // banner are present the summary reports the alert's text.
            bannerText = it.repaymentAlert?.content ?: bannerText

            // Home state also prefers the repayment alert and falls back to the banner; when both
            // are missing, the map gets an empty string.
            val bnplHomeState = it.repaymentAlert?.homeState ?: it.repaymentBanner?.homeState
            viewModel.tracker?.run {
                // These strings are the analytics property names for the balance values gathered
                // below.
                val availableAmountType = "availableBalance"
                val streamingAvailableAmountType = "streamingAvailableBalance"
                val cashType = "cash"
                val earningsSinceDateType = "earningsSinceDate"
                val totalEarningsString = "earningsSinceDateAmount"
                val earningsSpentType = "earningsSpent"
                val streamingTotalEarningString = "streamingEarningsSinceDateAmount"
                // Balances, filter type and streaming earnings are read from the view model when
                // the effect runs, not from uiState.
                val balances = viewModel.balances
                val filterType = viewModel.filterType
                val streamingEarnings = viewModel.streamingEarnings
                val analyticsContext =
                    CashOutLinkAnalyticsContext(viewModel.activityListUiState.value.isCashOutLinkEnrolled)

                // Inside this block, names such as availableAmount and cashAmount resolve on the
                // balances object.
                balances?.run {
                    val availableBalance = formatMoney(availableAmount)
                    val cashBalance = formatMoney(cashAmount)
                    val earningsSinceDate = DateUtils.formatDate(earningsAccuralStartDate)
                    val totalEarnings = formatMoney(totalEarningsAmount)
                    val earningsSpent = formatMoney(earningsSpentAmount)

                    // With no streaming earnings this equals availableAmount; otherwise it is
                    // accrued from the starting available balance and the daily accrual over the
                    // session.
                    val streamingAvailableAmount =
                        streamingEarnings?.let {
                            val accrualStartDateTime =
                                it.accrualStartDateTime ?: LocalDateTime.MIN
                            val accrualEndDateTime = it.accrualEndDateTime ?: LocalDateTime.MIN
                            // LocalDateTime.MIN marks a missing start or end, so one missing bound
                            // is enough to fall back to availableAmount.
                            val amount =
                                if (accrualStartDateTime == LocalDateTime.MIN ||
                                    accrualEndDateTime == LocalDateTime.MIN
                                ) {
                                    availableAmount
                                } else {
                                    // The accrued amount is computed on Long values of the
                                    // starting balance and the daily accrual, then wrapped back in
                                    // Cents for formatting.
                                    Cents(
                                        LiveEarningUtils.computeAccruedAmount(
                                            earningsAmount = it.startingAvailableBalance.value.toLong(),
                                            earningsToAccrue = it.dailyAccruedEarnings.value.toLong(),
                                            sessionStart = accrualStartDateTime,
                                            sessionEnd = accrualEndDateTime
                                        )
                                    )
                                }

                            amount
                        }
                            ?: availableAmount

                    // Follows the same rule as above for total earnings, but starts from
                    // startingAvailableEarnings and falls back to totalEarningsAmount when
                    // streaming data or either session bound is missing.
                    val streamingEarningsTotalAmount =
                        streamingEarnings?.let {
                            val accrualStartDateTime =
                                (it.accrualStartDateTime ?: LocalDateTime.MIN)
                            val accrualEndDateTime = it.accrualEndDateTime ?: LocalDateTime.MIN
                            val amount =
                                if (accrualStartDateTime == LocalDateTime.MIN ||
                                    accrualEndDateTime == LocalDateTime.MIN
                                ) {
                                    totalEarningsAmount
                                } else {
                                    Cents(
                                        LiveEarningUtils.computeAccruedAmount(
                                            earningsAmount =
                                                (
                                                    it.startingAvailableEarnings.value.toLong()
                                                ),
                                            earningsToAccrue = it.dailyAccruedEarnings.value.toLong(),
                                            sessionStart = accrualStartDateTime,
                                            sessionEnd = accrualEndDateTime
                                        )
                                    )
                                }

                            amount
                        }
                            ?: totalEarningsAmount

                    // Two filter types get fixed labels; every other filter type takes its label
                    // from TransactionsListUtil's getFilterLabel, called with false.
                    val filterLabel =
                        when (filterType) {
                            DomainFilterType.BANKEDEWAEARNINGSVIEW -> "Earnings Transactions"
                            DomainFilterType.BANKEDEWADEPOSITACCOUNTVIEW ->
                                "Deposit Account Transactions"
                            else -> with(TransactionsListUtil) {
                                filterType.getFilterLabel(false)
                            }
                        }
                    // Without repayment details each repayment property becomes an empty string,
                    // as does a missing amount, due date or bank name.
                    val repaymentAmount = repaymentDetails?.amount?.let { formatMoney(it) } ?: ""
                    val repaymentDate = DateUtils.formatDate(repaymentDetails?.paymentDueDate) ?: ""
                    val bankName = repaymentDetails?.bankName ?: ""
                    val isRepaymentOverdue = repaymentDetails?.repaymentStatus ?: ""
                    val repaymentStatus = repaymentDetails?.repaymentStatus?.value ?: ""
                    val repaymentSummary = bannerText ?: ""

                    // The map is mutable because banner and cash-out link properties are added
                    // after it is built; money values go in as formatted strings.
                    val props =
                        mutableMapOf<String, Any?>(
                            availableAmountType to availableBalance,
                            streamingAvailableAmountType to formatMoney(streamingAvailableAmount),
                            cashType to cashBalance,
                            earningsSinceDateType to earningsSinceDate,
                            totalEarningsString to totalEarnings,
                            earningsSpentType to earningsSpent,
                            streamingTotalEarningString to formatMoney(streamingEarningsTotalAmount),
                            "filterBy" to filterLabel,
                            "repaymentAmount" to repaymentAmount,
                            "repaymentDate" to repaymentDate,
                            "bankName" to bankName,
                            "isRepaymentOverdue" to isRepaymentOverdue,
                            "repaymentStatus" to repaymentStatus,
                            "repaymentSummary" to repaymentSummary,
                            "homeState" to (bnplHomeState ?: "")
                        )

                    // bannerText may still be null here if neither the banner nor the alert has
                    // content; the key is added with that value anyway.
                    if (shouldHaveBanner) {
                        props["bannerText"] = bannerText
                        props["bannerCTA"] = "View details"
                    }

                    // Cash-out link properties are added from the enrolment flag read into
                    // analyticsContext above.
                    props.putCashOutLinkProperties(analyticsContext)

                    // A separate event name is used when an LS upgrade eligible item is listed
                    val eventName =
                        if (hasLsUpgradeEligibleItem) {
                            "Ralvorio Account All Transactions Page - ACH Transfer Upgrade to LS button"
                        } else {
                            "Ralvorio Account All Transactions Page"
                        }

                    // One event is sent per run of the effect, so each change to uiState that
                    // passes the checks above records another screen view.
                    trackingManager.trackScreenViewWithDefaults(
                        eventName,
                        props
                    )
                }
            }
        }
    }

    when {
        // An error comes before loading and content: this branch composes no UI and posts
        // ShowErrorMessage as a single event on mutableEvents.
        uiState.error !=
            null -> viewModel.mutableEvents.setSingleEventValue(
            ActivityListEvent.ShowErrorMessage(uiState.error!!)
        )
        // During the first load only the shimmer is shown, without the toolbar, so in the branch
        // below isFirstTimeLoad is always false and a null activity list becomes an empty one.
        uiState.isFirstTimeLoad -> ActivityShimmerView()
        else ->
            ActivityListWithToolbar(
                items = uiState.activities ?: TransactionItems(listOf()),
                isLastPage = uiState.isLastPage,
                isFirstTimeLoad = uiState.isFirstTimeLoad,
                onInteractionEvent = onInteractionEvent,
                showFilter = showFilter
            )
    }
}
