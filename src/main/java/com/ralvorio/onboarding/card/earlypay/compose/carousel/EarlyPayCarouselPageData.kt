/*
 * Holds the immutable inputs for one carousel page: a drawable id, texts, a badge-gating flag and
 * buttons drawn in list order.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel

import androidx.annotation.DrawableRes

import com.ralvorio.design_system.resources.StringData

data class EarlyPayCarouselPageData(
    @DrawableRes val illustration: Int,
    val initialScreen: Boolean = false,
    val badgeText: StringData? = null,
    val heading: StringData,
    val description: StringData,
    val buttonList: List<Button> = emptyList()
) {
    /**
     * Pairs a button label with its click callback.
     */
    data class Button(
        val label: StringData,
        val onClick: () -> Unit
    )
}
