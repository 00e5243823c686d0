/*
 * Previews the early pay banner content with sample bold text, full text, and a link phrase that
 * appears inside the full text.
 */
package com.ralvorio.core.design.widgets.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview

@Composable
private fun EarlyPayIncentiveValuePropPreview() {
    EarlyPayIncentiveBannerContent(
        boldedText = "Earn $75",
        fullText = "in your Tip Yourself account with your third direct deposit of $500 or more. " +
                "Offer ends 6/30/2025.",
        linkText = "$500 or more"
    )
}
