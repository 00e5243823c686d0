package com.ralvorio.cashbackrewards.ui.earnings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.cashbackrewards.earnings.CashbackEarningsInteractionEvent
import com.ralvorio.cashbackrewards.ui.common.Description
import com.ralvorio.cashbackrewards.ui.common.OfferCoupon
import com.ralvorio.cashbackrewards.ui.common.Title
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

@Composable
internal fun CashbackRewardsEarningsScreen(
    earnings: CashbackRewardsUiState.Earnings,
    onEvent: (CashbackEarningsInteractionEvent) -> Unit,
    onLoadNextPage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberLazyListState()

    // System back sends the same CloseClicked event as the header's close button.
    BackHandler {
        onEvent(CashbackEarningsInteractionEvent.CloseClicked)
    }

    // These read the latest values inside the long-running effect without restarting it on every
    // recomposition.
    val currentOnLoadNextPage by rememberUpdatedState(onLoadNextPage)
    val nextPage by rememberUpdatedState(earnings.nextPage)
    val loadingNextPage by rememberUpdatedState(earnings.loadingNextPage)

    // Requests the next page once the list nears its end, unless a page is loading or none is left.
    LaunchedEffect(scrollState, earnings.itemCount) {
        // distinctUntilChanged fires only when the check flips from false to true, so scrolling
        // near the end does not request pages repeatedly. When itemCount changes, the effect
        // restarts and the current value is checked afresh.
        snapshotFlow { scrollState.shouldLoadNextPage(earnings) }
            .distinctUntilChanged()
            .filter { shouldLoad ->
                shouldLoad &&
                    !loadingNextPage &&
                    nextPage != -1
            }
            .collect { currentOnLoadNextPage() }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        DS.PageHeader(
            trailingContent = {
                IconButton(
                    properties = DSIconButton.Properties(
                        size = DSButton.Size.XXL,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(icon = DSIcons.General.xClose),
                    ),
                    state = DSIconButton.State(),
                    modifier = Modifier.padding(0.dp),
                    onClick = { onEvent(CashbackEarningsInteractionEvent.CloseClicked) },
                )
            },
        )

        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = DS.spacing.layout.large)
                .padding(bottom = DS.spacing.layout.large),
            state = scrollState,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The title and description are the first two list items, so the paging check counts
            // them in its total.
            item {
                Title(
                    text = "${earnings.title} ${earnings.totalEarnings.formatMoney()}",
                    modifier = Modifier.padding(top = DS.spacing.content.top),
                )
            }
            item { Description(text = earnings.description) }

            items(earnings.earnings) { offer ->
                OfferCoupon(
                    offer = offer,
                    isActive = true,
                    showBottomView = false,
                    onClick = { onEvent(CashbackEarningsInteractionEvent.ActiveOfferClicked(it)) },
                    onInfoClick = { onEvent(CashbackEarningsInteractionEvent.OfferInfoClicked(it)) },
                )
            }

            // Pending earnings use the active coupon style, but their clicks are ignored.
            items(earnings.pendingEarnings) { offer ->
                OfferCoupon(
                    offer = offer,
                    isActive = true,
                    showBottomView = false,
                    onClick = { },
                    onInfoClick = { },
                )
            }
        }

        EarningsFooter(
            primaryButtonText = earnings.primaryButtonText,
            secondaryButtonText = earnings.secondaryButtonText,
            showTurnYourselfInButton = earnings.isTysEnrolled,
            onEvent = onEvent,
            modifier = modifier
                .padding(horizontal = DS.spacing.layout.large)
                .padding(bottom = DS.spacing.layout.large),
        )
    }
}

private fun LazyListState.shouldLoadNextPage(
    earnings: CashbackRewardsUiState.Earnings,
): Boolean {
    val layoutInfo = layoutInfo
    val totalItemsCount = layoutInfo.totalItemsCount
    val prefetchItemCount = earnings.prefetchItemCount
    // The visible index is zero-based, so adding 1 turns it into a count of items up to the last
    // visible one. With no visible items this is 1. The count includes the title and description
    // items.
    val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1
    val normalizedLastVisibleItem = lastVisibleItemIndex + prefetchItemCount
    // Example: 20 items in total, prefetch 5. Last visible index 14 gives 15 + 5 = 20, not over
    // 20, so no load. Index 15 gives 21, so a load is requested.
    return normalizedLastVisibleItem > totalItemsCount
}
