/*
 * Renders the details screen for an incoming transfer activity as one scrolling list. It first
 * builds a summary card state from the nullable header values and then shows a total-pay line.
 * After that comes one row per linked activity entry. A single remembered flag, shared by every
 * row, records whether a highlight has been toggled. Once it is set to true, no selected entry is
 * shown highlighted any more. Every element gets a test tag, exposed as a resource id through
 * semantics, so UI tests can find it.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.iconDetailsFor
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.transactionStatusFor
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.earningsreimagined.ActivityListItemContainer
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.earningsreimagined.PayDetailsLineItem
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.earningsreimagined.selectStreamingEarnings
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

@Composable
internal fun TransferInDDADetailsScreen(
    amount: String?,
    formattedDate: String?,
    description: String?,
    type: ActivitySubType?,
    status: GenericActivityStatus?,
    activityDetails: ActivityDetails.TransferInDDADetails
) {
    // Every text field falls back to an empty string when its input is null. The status and icon
    // are mapped from the nullable status and subtype through the card component's helpers.
    val tdState = TDCard.State(
        transactionDescription = description.orEmpty(),
        transactionAmount = if (activityDetails.shouldHideActivityAmount) "" else amount.orEmpty(),
        transactionDate = formattedDate.orEmpty(),
        type = TDCard.Type.GenericTransaction,
        status = status.transactionStatusFor(),
        iconDetails = type.iconDetailsFor(),
    )
    val lazyListState = rememberLazyListState()
    // Remembered with the entry list as key, so a later activityDetails carrying a different list
    // replaces the entries in use.
    val payItems = remember(activityDetails.linkedActivityEntries) { activityDetails.linkedActivityEntries }
    // This flag is not keyed to the entry list, so it keeps its value when the rows change on
    // recomposition. It is set only from a row's onToggleHighlight callback.
    var hasExpandedPendingEarnings by remember { mutableStateOf(false) }

    LazyColumn(
        state = lazyListState,
        modifier = Modifier
            .fillMaxWidth()
            .semantics { this.testTagsAsResourceId = true }
            .testTag("PAYCHECK_SCREEN_ACCOUNT_ACTIVITY_DETAILS_TAG")
    ) {
        // The summary card is the first list item, so it scrolls away with the content instead of
        // staying fixed.
        item {
            TDCardComponent(
                state = tdState,
                modifier = Modifier
                    .background(
                        color = DS.colors.surface.primary.resolve(),
                        shape = RectangleShape
                    )
                    .semantics { this.testTagsAsResourceId = true }
                    .testTag("PAYCHECK_CARD_ACCOUNT_ACTIVITY_DETAILS_TAG"),
                tags = TDCardTestTags(
                    description = "PAYCHECK_DESCRIPTION_ACCOUNT_ACTIVITY_DETAILS_TAG",
                    amount = "PAYCHECK_AMOUNT_ACCOUNT_ACTIVITY_DETAILS_TAG",
                    date = "PAYCHECK_DATE_ACCOUNT_ACTIVITY_DETAILS_TAG",
                    status = "PAYCHECK_STATUS_ACCOUNT_ACTIVITY_DETAILS_TAG",
                    icon = "PAYCHECK_ICON_ACCOUNT_ACTIVITY_DETAILS_TAG"
                )
            )
        }

        item {
            PayDetailsLineItem(
                label = resourceWithArguments(arrayOf(activityDetails.payCycle), R.string.pn_total_pay).build(),
                notEarnedLabel = rawData(activityDetails.totalPayAmount),
                streamingEarningsDto = activityDetails.streamedEarningsDetails?.streamingTotalPay,
                modifier = Modifier
                    .padding(
                        vertical = DS.spacing.gap.large,
                        horizontal = DS.spacing.gap.xl
                    )
                    .semantics { this.testTagsAsResourceId = true }
                    .testTag("PAYCHECK_TOTAL_PAY_ACCOUNT_ACTIVITY_DETAILS_TAG")
            )
        }

        // The index is used only to make each row's test tag unique.
        itemsIndexed(payItems) { index, entry ->
            val shouldExpand = entry.isSelected && !hasExpandedPendingEarnings
            // Both earnings types get the earnings icon, and every other activity type falls back
            // to the percent icon.
            val icon = if (entry.activityType == DomainRalvorioAccountActivityType.EARNINGSDDA ||
                entry.activityType == DomainRalvorioAccountActivityType.PENDINGEARNINGS
            ) {
                R.drawable.ic_earnings
            } else {
                R.drawable.ic_percent
            }
            ActivityListItemContainer(
                shouldHighlight = shouldExpand,
                id = icon,
                title = entry.description,
                cost = entry.amount,
                date = entry.date,
                modifier = Modifier
                    .semantics { this.testTagsAsResourceId = true }
                    .testTag("PAYCHECK_ACTIVITY_ITEM_ACCOUNT_ACTIVITY_DETAILS_TAG_${index}"),
                streamingEarningsDto = entry.selectStreamingEarnings(activityDetails.streamedEarningsDetails),
                onToggleHighlight = { hasExpandedPendingEarnings = it }
            )
        }
    }
}
