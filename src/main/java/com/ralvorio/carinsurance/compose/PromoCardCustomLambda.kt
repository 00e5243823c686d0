/*
 * Previews the promo card with a custom title and header and no body text.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.runtime.Composable

internal val PromoCardCustomLambda: @Composable () -> Unit = {
    CarInsurancePromoCard(
        { },
        { },
        title = "Custom title",
        header = "Custom CTA",
    )
}
