/*
 * Renders one header row of the activity list: a date at the start and, when a balance string is
 * given, the amount with its caption stacked at the end. Each text gets a test tag from
 * ListHeaderTestTags, and falls back to the shared constants when that field is null.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ListHeaderTestTagsConstants.LIST_HEADER_DATE_TAG
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ListHeaderTestTagsConstants.LIST_HEADER_ENDING_BALANCE_LABEL_TAG
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ListHeaderTestTagsConstants.LIST_HEADER_ENDING_BALANCE_TAG
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.design_system.theme.DS

/**
 * Callers pass already-formatted strings, and nothing is parsed here. A null endingBalance drops
 * the whole right-hand column rather than showing an empty one.
 */
@Composable
internal fun ListHeader(
    date: String,
    endingBalance: String?,
    tags: ListHeaderTestTags,
) {
    // SpaceBetween pushes the balance column to the end edge, while with no balance the date stays
    // at the start. CenterVertically lines the one-line date up with the middle of the two-line
    // column.
    Row(
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = RalvorioTheme.dimensions.medium,
                    vertical = RalvorioTheme.dimensions.paddingXxSmall,
                ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The date uses plain Material Text with a fixed size and weight and takes only the font
        // family from the design system, unlike the two texts below.
        Text(
            text = date,
            modifier = Modifier.testTag(tag = tags.date ?: LIST_HEADER_DATE_TAG),
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            fontFamily = DS.typography.base.text.small.fontFamily,
        )

        // The negative spacing in the column pulls the caption up under the amount, so their line
        // boxes overlap by 4dp.
        endingBalance?.let { balance ->
            Column(
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.spacedBy((-4).dp),
            ) {
                // Each tag here and below is the caller's value when non-null, else the matching
                // constant, so distinct tags let tests tell two headers on one screen apart.
                RalvorioText(
                    text = balance,
                    typography = RalvorioTypography.H3Accent,
                    modifier = Modifier.testTag(tag = tags.endingBalance ?: LIST_HEADER_ENDING_BALANCE_TAG),
                )
                // The caption is a fixed string resource and appears only together with an amount.
                RalvorioText(
                    text = stringResource(R.string.account_activity_list_header_ending_balance),
                    typography = RalvorioTypography.BodyXs,
                    modifier = Modifier.testTag(tag = tags.endingBalanceLabel ?: LIST_HEADER_ENDING_BALANCE_LABEL_TAG),
                )
            }
        }
    }
}
