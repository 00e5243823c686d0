/*
 * Previews the promo card list in the Redesigned layout, passing only the layout variant.
 */
package com.ralvorio.design_system.components.content.promo_card

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PromoCardPreviewRedesigned() {
    PromoCardPreviewList(
        variant = DSPromoCard.LayoutVariant.Redesigned
    )
}
