/*
 * Previews the credit score loading shimmer, drawn inside the app theme.
 */
package com.ralvorio.creditmonitoring.cards.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

@Preview
@Composable
private fun ShimmerPreview() {
    RalvorioTheme {
        CreditScoreShimmer()
    }
}
