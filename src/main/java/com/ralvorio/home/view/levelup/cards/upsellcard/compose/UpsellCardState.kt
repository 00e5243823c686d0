/*
 * Holds what one upsell card needs: an icon name, string resource ids for its texts and CTA label,
 * an illustration drawable id and a background color.
 */
package com.ralvorio.home.view.levelup.cards.upsellcard.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

internal data class UpsellCardState(
    val icon: String,
    @StringRes val product: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val illustration: Int,
    @StringRes val ctaLabel: Int,
    val backgroundColor: Color
)
