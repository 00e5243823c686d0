/*
 * Previews the referral cross-sell screen by passing CrossSellContent a Promotion built from
 * literals, the one preview here with markup in both the description and the legal text.
 */
package com.ralvorio.promotions.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.promotions.domain.models.AppNavigationAction
import com.ralvorio.promotions.domain.models.LayoutAttributes
import com.ralvorio.promotions.domain.models.LayoutId
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.Promotion

/**
 * Private and reached only through the Preview annotation.
 */
@Preview
@Composable
private fun CrossSellContentReferralPreview() {
    // REFERRAL_INCENTIVE is paired with "ENROLL_OFFER", as in the early-pay preview.
    val cta = PromoAction.AppNavigation(AppNavigationAction.REFERRAL_INCENTIVE, "ENROLL_OFFER")
    // The description joins a paragraph-break element with an HTML anchor to a custom-scheme link,
    // and the legal text carries another anchor. ctaLabel is "Share my link" here instead of the
    // "Learn more" label every other preview uses.
    val promo = Promotion(
        "referral-incentive-WZMVyn",
        0,
        1.0,
        LayoutId.FullScreenPromo,
        LayoutAttributes.CrossSellLayoutAttributes(
            title = "Refer a friend and get \$50",
            subtitle = "Get even more from Brightwage",
            description = "Your friend will get \$50 too.<p/><a href=\"brightwage://onboarding/referral-incentive/learn_more\">Learn more</a>",
            backgroundColor = "#EDFEEF",
            titleColor = "#2C8435",
            imageUrl = "https://cdn.brightwage.example/content/mobile/cross-sell/referral.svg",
            ctaLabel = "Share my link",
            ctaAction = cta,
            legalText = "See <a href=\"https://www.brightwage.example/privacyandterms/referral-bonus-terms\">Brightwage Referral Bonus Terms</a> for details"
        )
    )
    // The four remaining lambda arguments are empty, so the preview does nothing when tapped.
    CrossSellContent(promo, {}, {}, {}, {})
}
