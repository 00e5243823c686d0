/*
 * Draws a shimmer skeleton for the hard-inquiries list while it loads. The skeleton has three
 * identical placeholder rows separated by theme-coloured dividers. Each row puts a 150dp pill and
 * a 60dp pill at opposite ends of one line, with a 170dp pill on the next line.
 */
package com.ralvorio.creditmonitoring.hardinquiries.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.shimmerPillViewLight
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.contentPadding
import com.ralvorio.core.design.compose.ui.theme.pillTopPadding
import com.ralvorio.core.design.compose.ui.theme.rowTopPadding

@Composable
fun HardInquiriesListLoadingView() {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Always three rows, whatever the size of the list that will replace them.
        HardInquiriesListLoadingRow()

        // Vertical padding of contentPadding puts equal space above and below each divider.
        Divider(
            modifier = Modifier.padding(vertical = contentPadding),
            color = RalvorioTheme.colors.divider,
        )

        HardInquiriesListLoadingRow()

        Divider(
            modifier = Modifier.padding(vertical = contentPadding),
            color = RalvorioTheme.colors.divider,
        )

        HardInquiriesListLoadingRow()
    }
}

/**
 * Emits a Row and then a separate pill as siblings, so the caller's Column stacks them. Inside
 * another parent, they would follow that parent's layout instead.
 */
@Composable
fun HardInquiriesListLoadingRow() {
    Row(
        modifier = Modifier
            .padding(top = rowTopPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        shimmerPillViewLight(
            height = 15.dp,
            width = 150.dp
        )
        // The weighted Spacer takes all leftover width, which pushes the 60dp pill to the right
        // edge.
        Spacer(Modifier.weight(1f))
        shimmerPillViewLight(
            height = 15.dp,
            width = 60.dp
        )
    }
    // Sits outside the Row, so it appears below that line, shifted down by pillTopPadding.
    shimmerPillViewLight(
        height = 15.dp,
        width = 170.dp,
        modifier = Modifier.padding(top = pillTopPadding)
    )
}
