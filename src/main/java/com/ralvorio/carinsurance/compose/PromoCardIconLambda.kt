/*
 * Draws the promo card's leading icon from a drawable, with a localized content description for
 * accessibility. CarInsurancePromoCardSingletons exposes it.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvorio.carinsurance.R

internal val PromoCardIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.gear_approved),
        contentDescription = stringResource(R.string.content_description_promo_card_leading_icon),
    )
}
