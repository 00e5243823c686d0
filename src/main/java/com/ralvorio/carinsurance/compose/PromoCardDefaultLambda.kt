/*
 * Previews the promo card with a title, a body and a header filled in, plus empty click callbacks.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.runtime.Composable

internal val PromoCardDefaultLambda: @Composable () -> Unit = {
    CarInsurancePromoCard(
        { },
        { },
        title = "Your upcoming Geico Payment of $130 is due soon",
        body = "Drivers save up to $800/yr",
        header = "Check quotes",
    )
}
