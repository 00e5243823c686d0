package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.resources.DSIcons

/**
 * Badge description banner announcing a limited-time cash rewards offer
 */
val BadgeDescriptionBannerSingleton = @Composable {
    // Banner copy is hard-coded here rather than read from string resources, unlike the page
    // header.
    BadgeDescriptionBanner(
        icon = DSIcons.Navigation.referral,
        boldedText = "Earn 2X",
        unboldedText = " cash rewards for a limited time. Offer ends 9/20/2025"
    )
}
