/*
 * Draws a fixed placeholder layout for the payment history screen, built from pills made by
 * shimmerPillViewLight. It shows a top pill, then three groups separated by dividers. Each group
 * has a heading pill and one to three rows with a pill at each edge. Nothing is loaded or passed
 * in except the modifier, so each composition looks the same. The trailing preview lambda renders
 * it with the default modifier.
 */
package com.ralvorio.creditmonitoring.paymenthistory.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.shimmerPillViewLight
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import androidx.compose.material.Divider

/**
 * The caller's modifier comes first in the chain, and fillMaxWidth and padding are added after it,
 * so whatever the caller supplies is applied before this layout's own sizing.
 */
@Composable
fun ShowLoadingPlaceholder(modifier: Modifier = Modifier) {
    // This value is the first argument of every pill call, so changing it changes all eighteen
    // pills at once.
    val pillHeightDp = 15.dp
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(RalvorioTheme.dimensions.spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // CenterHorizontally on the column centers this pill and the other bare pills, and its own
        // top padding adds to the column's spacingLarge padding.
        shimmerPillViewLight(
            pillHeightDp,
            100.dp,
            Modifier.padding(top = RalvorioTheme.dimensions.spacingLarge)
        )
        // The first row under a heading pill uses spacingMedium top padding, and the rows after it
        // in the same group use spacingSmall.
        Row(
            modifier = Modifier
                .padding(top = RalvorioTheme.dimensions.spacingMedium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            shimmerPillViewLight(pillHeightDp, 100.dp)
            // The weight(1f) Spacer takes the row's leftover width, which pushes the next pill to
            // the right edge.
            Spacer(modifier = Modifier.weight(1f))
            shimmerPillViewLight(pillHeightDp, 70.dp)
        }
        Row(
            modifier = Modifier
                .padding(top = RalvorioTheme.dimensions.spacingSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            shimmerPillViewLight(pillHeightDp, 110.dp)
            Spacer(modifier = Modifier.weight(1f))
            shimmerPillViewLight(pillHeightDp, 60.dp)
        }
        Row(
            modifier = Modifier
                .padding(top = RalvorioTheme.dimensions.spacingSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            shimmerPillViewLight(pillHeightDp, 40.dp)
            Spacer(modifier = Modifier.weight(1f))
            shimmerPillViewLight(pillHeightDp, 70.dp)
        }
        // The vertical padding on the divider is the only gap before the next heading pill,
        // because that pill has no padding of its own.
        Divider(
            Modifier.padding(vertical = RalvorioTheme.dimensions.spacingLarge),
            RalvorioTheme.colors.divider
        )
        shimmerPillViewLight(pillHeightDp, 100.dp)
        Row(
            modifier = Modifier
                .padding(top = RalvorioTheme.dimensions.spacingMedium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            shimmerPillViewLight(pillHeightDp, 110.dp)
            Spacer(modifier = Modifier.weight(1f))
            shimmerPillViewLight(pillHeightDp, 60.dp)
        }
        Divider(
            Modifier.padding(vertical = RalvorioTheme.dimensions.spacingLarge),
            RalvorioTheme.colors.divider
        )
        // The third group repeats the second group's heading and first row, then adds one more row
        // with spacingSmall padding.
        shimmerPillViewLight(pillHeightDp, 100.dp)
        Row(
            modifier = Modifier
                .padding(top = RalvorioTheme.dimensions.spacingMedium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            shimmerPillViewLight(pillHeightDp, 110.dp)
            Spacer(modifier = Modifier.weight(1f))
            shimmerPillViewLight(pillHeightDp, 60.dp)
        }
        Row(
            modifier = Modifier
                .padding(top = RalvorioTheme.dimensions.spacingSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            shimmerPillViewLight(pillHeightDp, 70.dp)
            Spacer(modifier = Modifier.weight(1f))
            shimmerPillViewLight(pillHeightDp, 60.dp)
        }
    }
}

/**
 * This lambda calls ShowLoadingPlaceholder with the default Modifier.
 */
val loadingPlaceholderPreview: @Composable () -> Unit = {
    ShowLoadingPlaceholder()
}
