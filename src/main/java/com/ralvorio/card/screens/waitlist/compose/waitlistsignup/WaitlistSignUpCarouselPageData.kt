/*
 * Describes one carousel page: an illustration resource, heading and description text, and an
 * optional button with its label and click handler.
 */
package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.annotation.DrawableRes
import com.ralvorio.design_system.resources.StringData

data class WaitlistSignUpCarouselPageData(
    @DrawableRes val illustration: Int,
    val heading: StringData,
    val description: StringData,
    val button: Button? = null,
) {
    data class Button(
        val label: StringData,
        val onClick: () -> Unit,
    )
}
