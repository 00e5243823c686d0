/*
 * Renders the filter bar at the top of the activity list: a bordered "Filter" chip with a chevron
 * that opens filtering, and, only when a filter label is given, a pill that clears it. The
 * composable holds no state and reports both taps through the caller's callbacks.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.filter.views.compose.FilterPill
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.borderWidth
import com.ralvorio.core.design.compose.ui.theme.chipColor
import com.ralvorio.core.design.compose.ui.theme.containerPadding
import com.ralvorio.core.design.compose.ui.theme.cornerRadius
import com.ralvorio.core.design.compose.ui.theme.iconColor
import com.ralvorio.core.design.compose.ui.theme.itemPadding
import com.ralvorio.core.design.compose.ui.theme.outlineColor

/**
 * text is the active filter's label; null means no filter is applied and no clear pill is shown.
 */
@Composable
fun FilterRow(
    text: String?,
    onFilterClicked: () -> Unit,
    onClearFilterClicked: () -> Unit,
) {
    // The minimum height keeps the bar the same height whether or not the pill is present.
    Row(
        modifier = Modifier
            .background(Color.White)
            .heightIn(min = 69.dp)
            .fillMaxWidth()
            .padding(
                horizontal = RalvorioTheme.dimensions.horizontalPadding,
                vertical = RalvorioTheme.dimensions.itemSpacing
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The border and the Surface use the same rounded shape so the outline matches the chip's
        // clipped background; elevation 0 keeps it flat.
        Surface(
            modifier = Modifier
                .border(borderWidth, outlineColor, RoundedCornerShape(cornerRadius)),
            shape = RoundedCornerShape(cornerRadius),
            color = chipColor,
            elevation = 0.dp,
        ) {
            // The clickable is inside the Surface, so its touch area covers only the chip content
            // and carries the test tag used to find the chip.
            Row(
                modifier = Modifier
                    .clickable {
                        onFilterClicked()
                    }
                    .testTag(FilterViewTestTag.FILTER_VIEW),
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = containerPadding, vertical = itemPadding),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    RalvorioText(
                        text = stringResource(R.string.filter),
                        style = RalvorioTypography.BodyS
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.baseline_chevron_right_24),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = iconColor
                    )
                }
            }
        }
        // The spacer and pill are emitted only for a non-null label, so without a filter the chip
        // stands alone.
        text?.let {
            Spacer(modifier = Modifier.width(RalvorioTheme.dimensions.itemSpacing))
            // Tapping the pill calls onClearFilterClicked, not onFilterClicked, so clearing a
            // filter does not reopen the filter screen.
            FilterPill(text = text, onClick = onClearFilterClicked)
        }
    }
}
