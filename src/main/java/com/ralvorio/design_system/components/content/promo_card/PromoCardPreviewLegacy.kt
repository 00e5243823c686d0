/*
 * Previews the promo card list in the Legacy layout, passing the raw string "Referral Bonus" as
 * textColorConfiguration.
 */
package com.ralvorio.design_system.components.content.promo_card

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.resources.rawData

@Preview
@Composable
fun PromoCardPreviewLegacy() {
    PromoCardPreviewList(
        variant = DSPromoCard.LayoutVariant.Legacy,
        textColorConfiguration = "Referral Bonus".rawData
    )
}
