/*
 * Renders a bordered, centred breakdown table for the terms and conditions, built only from string
 * resources, so it shows no runtime values. TableBreakdown fixes the order: a title section, a
 * titled block of label/value rows, a divider, and a final row whose text carries the clickable
 * link. The private section functions only emit rows and rely on the enclosing Column for layout.
 * The click callback passes unchanged from TableBreakdown to the link row.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.tablebreakdown

import com.ralvorio.card.R
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.resources.resourceWithDefaultStyle
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

/**
 * Preview passes a no-op callback, so tapping the link in tooling does nothing.
 */
@PreviewScreenSizes
@Composable
@Preview
private fun PreviewTableBreakdown() {
    TableBreakdown(onConsumerProtectionTextPressed = {})
}

@Composable
fun TableBreakdown(
    onConsumerProtectionTextPressed: () -> Unit,
) {
    // The 1.dp border wraps the whole column. The rows keep their content inside it through their
    // own padding: title rows use 1.dp on every side and key/value rows use 2.dp horizontally by
    // default.
    Column(
        modifier =
            Modifier
                .border(width = 1.dp, color = DS.theme.colors.border.primary.resolve()),
        horizontalAlignment = CenterHorizontally,
    ) {
        TitleSection()
        TableRows()
        // The divider is inset 1.dp horizontally so its ends stay inside the 1.dp border instead
        // of overlapping it.
        DS.divider(modifier = Modifier.padding(horizontal = 1.dp))
        ConsumerProtectionLink(onConsumerProtectionTextPressed)
    }
}

@Composable
private fun TitleSection() {
    TitleRow(
        titleText = stringData(R.string.termsandconditions_component_tablebreakdown_title),
        weight = 1.dp,
    )
    // No right content is given, so KeyValueRow renders this row with RightSlot.None and shows
    // only the left label.
    KeyValueRow(
        leftContent = stringData(R.string.termsandconditions_component_tablebreakdown_amountrequested_left),
        size = DSContent.Size.Large,
    )
}

@Composable
private fun TableRows() {
    TitleRow(
        titleText = stringData(R.string.termsandconditions_component_tablebreakdown_amountdeliveredtitle),
        weight = 1.dp,
    )
    // Each pair is (left label, right value), and the list order is the display order. The
    // tip-subtext row reuses the tip row's right string, and the total-due row reuses the total
    // row's right string, so each of those rows repeats the value shown directly above it.
    listOf(
        stringData(R.string.termsandconditions_component_tablebreakdown_amountdelivered_left) to
            stringData(R.string.termsandconditions_component_tablebreakdown_amountdelivered_right),
        stringData(R.string.termsandconditions_component_tablebreakdown_tip_left) to
            stringData(R.string.termsandconditions_component_tablebreakdown_tip_right),
        stringData(R.string.termsandconditions_component_tablebreakdown_tipsubtext_left) to
            stringData(R.string.termsandconditions_component_tablebreakdown_tip_right),
        stringData(R.string.termsandconditions_component_tablebreakdown_total_left) to
            stringData(R.string.termsandconditions_component_tablebreakdown_total_right),
        stringData(R.string.termsandconditions_component_tablebreakdown_totaldue_left) to
            stringData(R.string.termsandconditions_component_tablebreakdown_total_right),
    ).forEach { (leftContent, rightContent) ->
        KeyValueRow(
            leftContent = leftContent,
            rightContent = rightContent,
            size = DSContent.Size.Large,
        )
    }
}

@Composable
private fun ConsumerProtectionLink(onClick: () -> Unit) {
    // The start resource id, the already-resolved link string and onClick all go to
    // resourceWithDefaultStyle. The result is wrapped as StringData for the left label. Like the
    // amount-requested row, this row has no right slot.
    KeyValueRow(
        leftContent =
            stringData(
                resourceWithDefaultStyle(
                    id =
                        R
                            .string
                            .termsandconditions_component_tablebreakdown_csfpa_legal_start,
                    text =
                        stringResource(R
                                .string
                                .termsandconditions_component_tablebreakdown_csfpa_legal_link),
                    onClick = onClick,
                ),
            ),
        size = DSContent.Size.Large,
    )
}
