/*
 * Previews the credit-monitoring cross-sell layout by giving CrossSellContent a single Promotion
 * made from literal values.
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
 * Annotated for preview only and private to this file.
 */
@Preview
@Composable
private fun CrossSellContentCreditMonitoringPreview() {
    // Uses the CREDIT_MONITORING target with "VIEW_ELIGIBLE_OFFER_DETAILS".
    val cta = PromoAction.AppNavigation(AppNavigationAction.CREDIT_MONITORING, "VIEW_ELIGIBLE_OFFER_DETAILS")
    // Its description is the longest among these previews and holds no dollar sign, and its legal
    // text is a single sentence without the compensation sentence most partner previews carry, so
    // this preview shows the layout with the longest body and a short footer.
    val promo = Promotion(
        "credit-monitoring-TpF6YA",
        0,
        1.0,
        LayoutId.FullScreenPromo,
        LayoutAttributes.CrossSellLayoutAttributes(
            title = "Check your credit score for free",
            subtitle = "Get even more from Brightwage",
            description = "Join thousands who track their credit with ease. See what's driving your score, get tips to improve, and celebrate progress — all free, with no impact on your credit.",
            backgroundColor = "#EBF0FF",
            titleColor = "#4161E4",
            imageUrl = "https://cdn.brightwage.example/content/mobile/cross-sell/credit-monitoring.svg",
            ctaLabel = "Learn more",
            ctaAction = cta,
            legalText = "Credit Monitoring is provided by Creditly, an independent company from Brightwage."
        )
    )
    // Every lambda argument is empty, so the preview stays static.
    CrossSellContent(promo, {}, {}, {}, {})
}
