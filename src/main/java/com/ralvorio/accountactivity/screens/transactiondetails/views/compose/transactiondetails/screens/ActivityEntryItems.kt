/*
 * Adds one lazy-list row per linked activity entry, in list order, to the receiving LazyListScope.
 * Each row picks a cash-in or cash-out icon from the entry's activity type and gets a test tag
 * that ends with its index. A row is highlighted only while its entry is selected and the shared
 * expandedState is false. Each row's trailing callback writes into that same expandedState, so a
 * change from any row turns off the highlight on every row.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.earningsreimagined.ActivityListItemContainer
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.earningsreimagined.selectStreamingEarnings
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.EarningsDDADetailsScreenTestTags.EARNINGS_DDA_ACTIVITY_LIST_TAG
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.data.accountactivity.models.ActivityEntry
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType

/**
 * Rows are laid out in the order of entries, and the index given to itemsIndexed is used only to
 * build the test tag.
 */
fun LazyListScope.ActivityEntryItems(
    entries: List<ActivityEntry>,
    details: ActivityDetails.EarningsDDADetails,
    expandedState: MutableState<Boolean>,
) = itemsIndexed(
    items = entries,
) { index, itemDetails ->
    val itemIsSelected = itemDetails.isSelected && !expandedState.value

    // Only EARNINGSDDA and PENDINGEARNINGS get the cash-in icon, and every other activity type,
    // including any added later, falls through to cash-out.
    val iconTint = if ((itemDetails.activityType == DomainRalvorioAccountActivityType.EARNINGSDDA) ||
        (itemDetails.activityType == DomainRalvorioAccountActivityType.PENDINGEARNINGS)
    ) {
        com.ralvorio.design_system.resources.R.drawable.ic_cash_in
    } else {
        com.ralvorio.design_system.resources.R.drawable.ic_cash_out
    }

    // The tag joins the list prefix and the index, so the third row is tagged
    // "EARNINGS_DDA_ACTIVITY_LIST_TAG_2". The Boolean the container passes to its trailing lambda
    // is stored in the shared expandedState.
    ActivityListItemContainer(
        shouldHighlight = itemIsSelected,
        id = iconTint,
        title = itemDetails.description,
        cost = itemDetails.amount,
        date = itemDetails.date,
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag(EARNINGS_DDA_ACTIVITY_LIST_TAG + "_${index}"),
        streamingEarningsDto = itemDetails.selectStreamingEarnings(
            tappedRowDetails = details.streamedEarningsDetails,
        ),
    ) { expandedState.value = it }
}
