/*
 * Adds a single lazy-list item showing pay details for the earnings DDA record. The label comes
 * from a string resource formatted with payCycle. The not-earned label is totalPayAmount passed as
 * raw text without formatting. The streaming earnings are forwarded only when
 * streamedEarningsDetails exists.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.earningsreimagined.PayDetailsLineItem
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.EarningsDDADetailsScreenTestTags.EARNINGS_DDA_PAY_DETAILS_TAG
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

fun LazyListScope.PayDetailsItem(details: ActivityDetails.EarningsDDADetails) = item {
    // payCycle is the only format argument, so the string resource must expect exactly one.
    // streamingEarningsDto is null whenever streamedEarningsDetails is null, and in that case the
    // line item receives no streaming data.
    PayDetailsLineItem(
        label = resourceWithArguments(
            arrayOf(details.payCycle),
            id = R.string.earningsDDA_payDetailsList_dataCardDescription,
        ).build(),
        notEarnedLabel = rawData(details.totalPayAmount),
        streamingEarningsDto = details.streamedEarningsDetails?.streamingEarnings,
        modifier = Modifier
            .padding(
                horizontal = DS.spacing.gap.xl,
                vertical = DS.spacing.gap.large,
            )
            .semantics { testTagsAsResourceId = true }
            .testTag(EARNINGS_DDA_PAY_DETAILS_TAG),
    )
}
