/*
 * Draws a shimmer placeholder for the credit use screen. LoadingSkeleton lays out a full-width
 * padded column with header pills and two sections split by a divider, and LoanRowSkeleton fills
 * each section. Spacing comes from the shared theme values.
 */
package com.ralvorio.creditmonitoring.credituse.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.shimmerPillViewLight
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.contentPadding
import com.ralvorio.core.design.compose.ui.theme.detailRowSpacing
import com.ralvorio.core.design.compose.ui.theme.itemSpacing
import com.ralvorio.core.design.compose.ui.theme.rowTopPadding

@Composable
fun LoadingSkeleton(
    modifier: Modifier.Companion?,
) {
    // The passed modifier is ignored; the skeleton always starts from the plain Modifier
    Column(
        modifier = Modifier.fillMaxWidth(1f).padding(contentPadding)
    ) {
        shimmerPillViewLight(15.dp, 70.dp)
        shimmerPillViewLight(15.dp, 120.dp, Modifier.padding(top = contentPadding))
        // This is the first section's rows. LoanRowSkeleton emits its pills straight into this
        // Column, so they stack vertically here.
        LoanRowSkeleton()
        // The vertical padding puts contentPadding above and below the divider.
        Divider(
            Modifier.padding(vertical = contentPadding),
            RalvorioTheme.colors.divider
        )
        shimmerPillViewLight(15.dp, 120.dp)
        LoanRowSkeleton()
    }
}

/**
 * It has no container of its own, so its layout comes from the caller, and its pills and rows
 * stack only because they are called inside a Column.
 */
@Composable
fun LoanRowSkeleton() {
    shimmerPillViewLight(15.dp, 60.dp, Modifier.padding(top = contentPadding))
    Row(modifier = Modifier.padding(top = rowTopPadding)) {
        shimmerPillViewLight(15.dp, 100.dp)
        // The weighted spacer with fill set to true takes all the free width, so the second pill
        // sits at the row's right edge. The rows below repeat this pattern.
        Spacer(Modifier.weight(1f, true))
        shimmerPillViewLight(15.dp, 25.dp)
    }
    // Sits between the first and second rows, in neither of them.
    shimmerPillViewLight(10.dp, 400.dp, Modifier.padding(top = itemSpacing))
    Row(modifier = Modifier.padding(top = itemSpacing)) {
        shimmerPillViewLight(15.dp, 75.dp)
        Spacer(Modifier.weight(1f, true))
        shimmerPillViewLight(15.dp, 100.dp)
    }
    Row(modifier = Modifier.padding(top = detailRowSpacing)) {
        shimmerPillViewLight(15.dp, 90.dp)
        Spacer(Modifier.weight(1f, true))
        shimmerPillViewLight(15.dp, 90.dp)
    }
}
