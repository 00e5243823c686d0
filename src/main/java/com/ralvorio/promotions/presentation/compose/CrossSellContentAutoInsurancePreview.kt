/*
 * Builds one hard-coded auto-insurance Promotion and hands it to CrossSellContent, so the
 * full-screen cross-sell layout can be rendered by Compose preview tooling with literal data.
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
 * Preview for the auto-insurance cross sell content.
 */
@Preview
@Composable
private fun CrossSellContentPreview() {
    // The action pairs the AUTO_INSURANCE navigation target with the "VIEW_ELIGIBLE_OFFER_DETAILS"
    // string, and ctaAction below carries it into the layout attributes.
    val cta = PromoAction.AppNavigation(AppNavigationAction.AUTO_INSURANCE, "VIEW_ELIGIBLE_OFFER_DETAILS")
    // The leading arguments are positional: a string, 0, 1.0 and LayoutId.FullScreenPromo, the
    // same shape every cross-sell preview uses. Each dollar sign is written backslash-dollar so
    // Kotlin keeps it literal instead of reading a string template.
    val promo = Promotion(
        "auto-insurance-uCNuBe",
        0,
        1.0,
        LayoutId.FullScreenPromo,
        LayoutAttributes.CrossSellLayoutAttributes(
            title = "Don't overpay for car insurance",
            subtitle = "Get even more from Brightwage",
            description = "Easily compare quotes from top providers, powered by Quotewise. Quotes starting from \$29/mo. Brightwage users save up to \$715/year.",
            backgroundColor = "#EBF0FF",
            titleColor = "#4161E4",
            imageUrl = "https://cdn.brightwage.example/content/mobile/cross-sell/auto-insurance.svg",
            ctaLabel = "Learn more",
            ctaAction = cta,
            legalText = "Auto Insurance is provided by Quotewise, an independent company from Brightwage. Brightwage is compensated when you engage."
        )
    )
    // All four lambda arguments are empty, so any interaction in the preview does nothing.
    CrossSellContent(promo, {}, {}, {}, {})
}
