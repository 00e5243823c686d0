/*
 * Shows the cashback-rewards cross-sell content in a Compose preview, using a Promotion assembled
 * from hard-coded strings and numbers.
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
 * The Preview and Composable annotations together let the IDE render this private function.
 */
@Preview
@Composable
private fun CrossSellContentCashbackPreview() {
    // CASHBACK_REWARD is the navigation target, and the second argument is the
    // "VIEW_ELIGIBLE_OFFER_DETAILS" string.
    val cta = PromoAction.AppNavigation(AppNavigationAction.CASHBACK_REWARD, "VIEW_ELIGIBLE_OFFER_DETAILS")
    // The background and title colors match the auto-insurance, credit-monitoring and early-pay
    // previews, so only the text and image differ among those four. The escaped dollar keeps
    // "$270" literal.
    val promo = Promotion(
        "cashback-rewards-hhBWw6",
        0,
        1.0,
        LayoutId.FullScreenPromo,
        LayoutAttributes.CrossSellLayoutAttributes(
            title = "Get cash back on daily purchases",
            subtitle = "Get even more from Brightwage",
            description = "Find offers on gas, groceries, and dining. Use often and earn an average of \$270/yr.",
            backgroundColor = "#EBF0FF",
            titleColor = "#4161E4",
            imageUrl = "https://cdn.brightwage.example/content/mobile/cross-sell/cashback-rewards.svg",
            ctaLabel = "Learn more",
            ctaAction = cta,
            legalText = "Cashback Rewards is provided by Rebato, an independent company from Brightwage. Brightwage is compensated when you engage."
        )
    )
    // Four empty lambdas, so taps and other events do nothing here.
    CrossSellContent(promo, {}, {}, {}, {})
}
