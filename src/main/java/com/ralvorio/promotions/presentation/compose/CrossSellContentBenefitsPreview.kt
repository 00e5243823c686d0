/*
 * Renders the affordable-benefits cross-sell card in a preview by passing CrossSellContent a
 * Promotion built entirely from literal values.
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
 * Private, so nothing outside this file calls it; the Preview annotation is what lets the tooling
 * find and draw it.
 */
@Preview
@Composable
private fun CrossSellContentBenefitsPreview() {
    // Pairs AFFORDABLE_BENEFITS with "VIEW_ELIGIBLE_OFFER_DETAILS", the same action string used by
    // the auto-insurance, cashback, credit-monitoring and PRIVONOR previews.
    val cta = PromoAction.AppNavigation(AppNavigationAction.AFFORDABLE_BENEFITS, "VIEW_ELIGIBLE_OFFER_DETAILS")
    // This background and title color pair is shared only with the referral preview. The backslash
    // before each dollar sign keeps "$1" from being parsed as a template.
    val promo = Promotion(
        "affordable-benefits-LIOI3z",
        0,
        1.0,
        LayoutId.FullScreenPromo,
        LayoutAttributes.CrossSellLayoutAttributes(
            title = "Protect Your Health with \$1 Benefits",
            subtitle = "Get even more from Brightwage",
            description = "Get life insurance coverage plus discounts on dental, vision, prescriptions, and more — all for just \$1/week each.",
            backgroundColor = "#EDFEEF",
            titleColor = "#2C8435",
            imageUrl = "https://cdn.brightwage.example/content/mobile/cross-sell/benevia.svg",
            ctaLabel = "Learn more",
            ctaAction = cta,
            legalText = "Carepoint's Affordable Benefits is provided by Benevia, Inc., an independent company from Brightwage. Brightwage is compensated when you engage."
        )
    )
    // The promotion is the only meaningful argument; the four remaining lambdas ignore every call.
    CrossSellContent(promo, {}, {}, {}, {})
}
