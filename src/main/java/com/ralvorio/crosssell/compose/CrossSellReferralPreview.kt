/*
 * Previews the cross-sell screen for the Referral type. Of the three cross-sell previews, it is
 * the only one that sets a CTA left icon and legal text. The callbacks are empty, so button and
 * link taps have no effect here.
 */
package com.ralvorio.crosssell.compose

import com.ralvorio.crosssell.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.data.cross.sell.model.CrossSellType

@Composable
@Preview
fun CrossSellReferralPreview() {
    val state = CrossSellUiState(
        background = Color(0xFFEDFEEF),
        title = "Get even more from Paywise",
        titleColor = Color(0xFF2C8435),
        subtitle = "Refer a friend and get \$25",
        disclaimer = "Your friend will get \$5 too.\nLearn more",
        illustrationUrl = "https://assets.example/content/mobile/cross-sell/referral.svg",
        illustrationPlaceholder = R.drawable.ic_referral,
        illustrationAlignment = Alignment.BottomEnd,
        ctaAction = "Share my link",
        ctaLeftIcon = "share-up",
        legalText = "Referral promo valid through 05/31/2024, see Referral Rules for details. For transfer out, restrictions and/or third party fees may apply. Learn more",
        type = CrossSellType.Referral
    )
    CrossSellScreen(
        state = state,
        onCtaClick = {},
        onCloseClick = {},
        onBodyLinkTap = {},
        onLegalLinkTap = {}
    )
}
