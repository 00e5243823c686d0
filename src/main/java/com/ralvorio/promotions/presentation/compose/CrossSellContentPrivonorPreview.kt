/*
 * Previews the PRIVONOR cross-sell screen through CrossSellContent, feeding it one literal
 * Promotion whose legal text embeds HTML link markup, so the layout is exercised with markup in
 * that field.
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
 * Preview of the PRIVONOR cross-sell screen, the only one with this backgroundColor and titleColor
 * pair.
 */
@Preview
@Composable
private fun CrossSellContentPrivonorPreview() {
    // Pairs PRIVONOR with "VIEW_ELIGIBLE_OFFER_DETAILS".
    val cta = PromoAction.AppNavigation(AppNavigationAction.PRIVONOR, "VIEW_ELIGIBLE_OFFER_DETAILS")
    // The legal text holds an HTML anchor element whose attribute quotes are escaped inside the
    // Kotlin string; the description escapes the dollar sign in "$100" so it is not treated as a
    // template.
    val promo = Promotion(
        "privonor-playtime-p4z6wd",
        0,
        1.0,
        LayoutId.FullScreenPromo,
        LayoutAttributes.CrossSellLayoutAttributes(
            title = "Earn cash rewards playing games",
            subtitle = "Get even more from Brightwage",
            description = "Play games and earn cash. Customers like you have earned up to \$100. Play now.",
            backgroundColor = "#FFFADF",
            titleColor = "#896806",
            imageUrl = "https://cdn.brightwage.example/content/mobile/cross-sell/playlane.svg",
            ctaLabel = "Learn more",
            ctaAction = cta,
            legalText = "Playlane Playtime is provided by Playlane GmbH, an independent company from Brightwage. <a href=\"https://www.playlane.example/terms\">Terms apply</a>. Brightwage is compensated when you engage."
        )
    )
    // Passes four empty lambdas, so nothing happens on interaction.
    CrossSellContent(promo, {}, {}, {}, {})
}
