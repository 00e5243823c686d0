/*
 * Shows a cashback earnings page as a header with a close button, a scrolling list and a footer,
 * and turns taps and the system back gesture into CashbackEarningsInteractionEvent values passed
 * to onEvent. The list holds an icon, a title with the formatted total, a description, active and
 * expired offer sections and, while more pages exist, a trailing loader. One LazyListState both
 * drives the list and feeds a paging check. When that check reports the end is near,
 * onLoadNextPage is called, unless earnings says a page is loading or none is left.
 */
package com.ralvorio.cashbackrewards.ui.earnings

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.ralvorio.cashbackrewards.R
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.resourceData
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
    // The same state object is passed to the LazyColumn and read by shouldLoadNextPage, so the
    // paging check always sees the list's real scroll position.
    val scrollState = rememberLazyListState()

    // System back sends the same ClosePageRequested event as the header's close button.
    BackHandler {
        onEvent(CashbackEarningsInteractionEvent.ClosePageRequested)
    }

    // These wrappers let the long-running effect below read the newest callback, nextPage and
    // loadingNextPage without restarting each time they change.
    val currentOnLoadNextPage by rememberUpdatedState(onLoadNextPage)
    val nextPage by rememberUpdatedState(earnings.nextPage)
    val loadingNextPage by rememberUpdatedState(earnings.loadingNextPage)

    // Requests the next page once the list nears its end, unless a page is loading or none is left.
    LaunchedEffect(scrollState, earnings.itemCount) {
        // snapshotFlow re-runs the check whenever the list layout changes. distinctUntilChanged
        // lets through only changes of the result, so scrolling inside the near-end zone fires
        // just once. Because the effect is keyed on itemCount, a new count restarts the flow, and
        // if the list is still near its end another request is sent.
        snapshotFlow { scrollState.shouldLoadNextPage() }
            .distinctUntilChanged()
            .filter { shouldLoad ->
                shouldLoad &&
                    !loadingNextPage &&
                    nextPage != -1
            }
            .collect { currentOnLoadNextPage() }
    }

    // The list is weighted to fill the height left over by the header and footer, so the footer
    // stays pinned at the bottom.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        DS.PageHeader(
            endContent = {
                IconButton(
                    properties = DSIconButton.Properties(
                        size = DSButton.Size.XXL,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(icon = DSIcons.General.xClose),
                    ),
                    state = DSIconButton.State(),
                    modifier = Modifier.padding(0.dp),
                    onClick = { onEvent(CashbackEarningsInteractionEvent.ClosePageRequested) },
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
            // The icon, title and description are the list's first items (CASHBACK_REWARDS_EXTRA_ITEMS_COUNT),
            // so the paging check counts them in its total.
            item {
                Image(
                    painter = painterResource(R.drawable.icon_regular_chevron_down),
                    contentDescription = null,
                )
            }
            item {
                // The title and the formatted total are joined by one space, so a title of
                // "Earned" and a total of 12.5 give "Earned " followed by the output of
                // formatMoney.
                Title(
                    title = "${earnings.title} ${earnings.earnings.formatMoney()}",
                    modifier = Modifier.padding(top = DS.spacing.content.large),
                )
            }
            item { Description(text = earnings.description) }

            // A section's label is added only when it has at least one offer.
            if (earnings.activeOffers.isNotEmpty()) {
                item { SectionLabel(R.string.cashback_rewards_earnings_footer_description) }
                // Active offers are drawn selected and enabled, and each click forwards the tapped
                // offer inside the matching event.
                items(earnings.activeOffers) { offer ->
                    OfferCoupon(
                        offer = offer,
                        isSelected = true,
                        isEnabled = true,
                        onActionClick = { onEvent(CashbackEarningsInteractionEvent.ActiveOfferClicked(it)) },
                        onInfoClick = { onEvent(CashbackEarningsInteractionEvent.OfferInfoClicked(it)) },
                    )
                }
            }

            // Expired offers are drawn disabled and ignore clicks.
            if (earnings.expiredOffers.isNotEmpty()) {
                item { SectionLabel(2131953967) }
                items(earnings.expiredOffers) { offer ->
                    OfferCoupon(
                        offer = offer,
                        isSelected = false,
                        isEnabled = false,
                        onActionClick = { },
                        onInfoClick = { },
                    )
                }
            }

            // A nextPage of -1 means there is no further page, so the trailing loader is left out.
            if (earnings.nextPage != -1) {
                item {
                    // The loader is itself a list item, so it is counted in totalItemsCount by the
                    // paging check.
                    DS.Loader(
                        properties = DSLoader.Properties(),
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }

        // The footer's selected state comes from isTysEnrolled, and its buttons report through the
        // same onEvent as the rest of the screen.
        EarningsFooter(
            primaryButtonText = earnings.primaryButtonText,
            secondaryButtonText = earnings.secondaryButtonText,
            isCtaSelected = earnings.isTysEnrolled,
            onEvent = onEvent,
            modifier = Modifier
                .padding(horizontal = DS.spacing.layout.large)
                .padding(bottom = DS.spacing.layout.large),
        )
    }
}

/** A grey section label one large step below the item before it. */
@Composable
private fun SectionLabel(@StringRes label: Int) {
    // The spacer and the label share one list item, so this gap adds to the list's 12.dp item
    // spacing instead of replacing it.
    Spacer(modifier = Modifier.height(DS.spacing.scale.large))
    DS.ContentV2(
        properties = DSContentV2.Properties(
            label = label.resourceData(),
            overrideContentColor = colorDataRaw(Color.Gray, 1f),
        )
    )
}

// Items still to come, past the last visible one, when the next page is requested.
private const val PREFETCH_ITEM_COUNT = 5

/**
 * Returns true once fewer than PREFETCH_ITEM_COUNT items lie beyond the last visible one. For
 * example, with 20 items and the last visible index at 14, the sum is 15 + 5 = 20, which is not
 * above 20, so the result is false. At index 15 the sum is 21, so the result is true.
 */
private fun LazyListState.shouldLoadNextPage(): Boolean {
    // Reading layoutInfo reads snapshot state, which is what lets snapshotFlow notice scrolling
    // and re-run this check.
    val layoutInfo = layoutInfo
    val totalItemsCount = layoutInfo.totalItemsCount
    val prefetchItemCount = PREFETCH_ITEM_COUNT
    // Adding 1 turns an index into a count of items up to and including the last visible one. With
    // nothing visible the count falls back to 1, so an empty list gives 6 > 0 and asks for a page.
    val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1
    val normalizedLastVisibleItem = lastVisibleItemIndex + prefetchItemCount
    return normalizedLastVisibleItem > totalItemsCount
}
