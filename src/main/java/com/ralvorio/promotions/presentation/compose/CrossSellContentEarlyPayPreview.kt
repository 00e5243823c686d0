/*
 * Previews the early-pay cross-sell screen by building one Promotion from literals and rendering
 * it with CrossSellContent.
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
 * Private preview entry point, drawn only through the Preview annotation.
 */
@Preview
@Composable
private fun CrossSellContentEarlyPayPreview() {
    // EARLY_PAY is paired with "ENROLL_OFFER", a string only this and the referral preview use in
    // place of "VIEW_ELIGIBLE_OFFER_DETAILS".
    val cta = PromoAction.AppNavigation(AppNavigationAction.EARLY_PAY, "ENROLL_OFFER")
    // Unlike the partner previews, the legal text names no outside provider. The backslash keeps
    // "$2.99" from being read as a string template.
    val promo = Promotion(
        "early-pay-oRDPps",
        0,
        1.0,
        LayoutId.FullScreenPromo,
        LayoutAttributes.CrossSellLayoutAttributes(
            title = "Get your full paycheck 2 days early",
            subtitle = "Get even more from Brightwage",
            description = "Your full pay up to 2 days earlier for just \$2.99 — no bank change necessary.",
            backgroundColor = "#EBF0FF",
            titleColor = "#4161E4",
            imageUrl = "https://cdn.brightwage.example/content/mobile/cross-sell/calendar%2Bcoin.svg",
            ctaLabel = "Learn more",
            ctaAction = cta,
            legalText = "Brightwage does not charge interest, mandatory fees, or require a credit check. Terms and conditions apply."
        )
    )
    // The four empty lambdas make every interaction a no-op.
    CrossSellContent(promo, {}, {}, {}, {})
}
