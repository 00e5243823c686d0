/*
 * A ready-made no-argument composable that shows the banner with the referral icon and fixed
 * promotional wording.
 */
package com.ralvorio.privonor.ui.compose.banner

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.resources.DSIcons

internal val BonusPromoLandingBannerLambda: @Composable () -> Unit = {
    BonusPromoLandingBanner(
        icon = DSIcons.Navigation.referral,
        highlight = "Earn 2X",
        text = " cash rewards for a limited time. Offer ends 9/20/2025"
    )
}
