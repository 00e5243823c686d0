/*
 * Composable wrapper that forwards its click callback straight to
 * CarInsurancePromoCardStyle.HelpIcon, adding nothing else.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.home.data.base.models.CarInsurancePromoCardStyle

@Composable
internal fun AutoPayUpsellV3HelpIconLambda(onClick: () -> Unit) {
    CarInsurancePromoCardStyle.HelpIcon(onClick)
}
