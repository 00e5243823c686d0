/*
 * Holds the title, body, button text, icon choice, identifiers and optional body links that
 * describe one promotional dialog.
 */
package com.ralvorio.data.referrals.model

import com.ralvorio.core.design.models.BodyLink

data class PromoDialogDto(
    val title: String,
    val body: String,
    val ctaText: String,
    val iconRes: PromoDialogIcon,
    val dialogId: Int,
    val screenName: String,
    val bodyLinks: List<BodyLink> = emptyList()
) {
    enum class PromoDialogIcon {
        Avalon
    }
}
