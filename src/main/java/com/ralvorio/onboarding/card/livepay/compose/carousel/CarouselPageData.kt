/*
 * Immutable content for one carousel page: an illustration drawable, a heading, a description and
 * zero or more buttons.
 */
package com.ralvorio.onboarding.card.livepay.compose.carousel

import androidx.annotation.DrawableRes
import com.ralvorio.design_system.resources.StringData

data class CarouselPageData(
    @DrawableRes val illustration: Int,
    val heading: StringData,
    val description: StringData,
    val buttons: List<Button> = emptyList(),
) {

    /**
     * A page button made of its label, its click action and a trailing-arrow flag, which is off by
     * default.
     */
    data class Button(
        val label: StringData,
        val onClick: () -> Unit,
        val showTrailingArrow: Boolean = false,
    )
}
