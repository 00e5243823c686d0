/*
 * Fills the details LazyColumn in a fixed order. The card comes first at index 0, the pay details
 * come next at index 1, and the entry rows follow from index 2. The card and pay details items are
 * always emitted. The entry rows are added only when there are entries and a selection index. The
 * same details object and expandedState are passed on to the entry rows, so the rows share one
 * expanded flag.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardComponent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.EarningsDDADetailsScreenTestTags.EARNINGS_DDA_AMOUNT_TAG
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.EarningsDDADetailsScreenTestTags.EARNINGS_DDA_DATE_TAG
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.EarningsDDADetailsScreenTestTags.EARNINGS_DDA_DESCRIPTION_TAG
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.EarningsDDADetailsScreenTestTags.EARNINGS_DDA_ICON_TAG
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.EarningsDDADetailsScreenTestTags.EARNINGS_DDA_MAIN_CARD_TAG
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.EarningsDDADetailsScreenTestTags.EARNINGS_DDA_STATUS_TAG
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.data.accountactivity.models.ActivityEntry
import com.ralvorio.design_system.theme.DS

fun LazyListScope.DDADetailsLazyColumnContent(
    entries: List<ActivityEntry>,
    detailsCardState: TDCard.State,
    details: ActivityDetails.EarningsDDADetails,
    expandedState: MutableState<Boolean>,
) {
    // The card gets its own tag on the outer modifier, and its description, amount, date, status
    // and icon each get a separate tag through TDCardTestTags.
    item {
        TDCardComponent(
            state = detailsCardState,
            modifier = Modifier
                .background(DS.colors.surface.primary.resolve(), RectangleShape)
                .semantics { testTagsAsResourceId = true }
                .testTag(EARNINGS_DDA_MAIN_CARD_TAG),
            tags =
            TDCardTestTags(
                description = EARNINGS_DDA_DESCRIPTION_TAG,
                amount = EARNINGS_DDA_AMOUNT_TAG,
                date = EARNINGS_DDA_DATE_TAG,
                status = EARNINGS_DDA_STATUS_TAG,
                icon = EARNINGS_DDA_ICON_TAG,
            ),
        )
    }

    // This item is added without any condition, so the pay details row appears even when there are
    // no entries.
    PayDetailsItem(details = details)

    // With an empty list or indexSelected of -1, the column holds only two items. For example,
    // three entries with indexSelected 1 give five items, with the rows at list indexes 2 to 4.
    if (entries.isNotEmpty() && details.indexSelected != -1) {
        ActivityEntryItems(
            entries = entries,
            details = details,
            expandedState = expandedState,
        )
    }
}
