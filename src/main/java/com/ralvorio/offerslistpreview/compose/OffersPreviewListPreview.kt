package com.ralvorio.offerslistpreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.offerslistpreview.compose.models.HeaderCardState
import com.ralvorio.offerslistpreview.compose.models.HomeCardState
import com.ralvorio.offerslistpreview.compose.theme.OffersPreviewListTokens

@Preview
@Composable
private fun OffersPreviewListPreview() {
    // Shows all three card types stacked, 16dp apart and horizontally centered.
    Column(
        modifier = Modifier
            .background(OffersPreviewListTokens.softGray)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DottedCard(
            title = "Complete your setup",
            subtitle = "Just a few more steps",
            onClick = { },
        )
        // No gradient or textColor is passed, so both HeaderCardState defaults apply.
        HeaderCard(
            state = HeaderCardState(
                title = "Unlock premium features",
                ctaLabel = "Learn more",
            ),
            onClick = { },
        )
        HomeCard(
            state = HomeCardState(
                titleText = "Start earning today",
                subtitleText = "Easy ways to earn extra money",
                ctaButtonText = "Get started",
            ),
            onClick = { },
        )
    }
}
