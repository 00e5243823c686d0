/*
 * Previews the promo card with only its two empty callbacks and no text.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.runtime.Composable

internal val PromoCardNoContentLambda: @Composable () -> Unit = {
    CarInsurancePromoCard({ }, { })
}
