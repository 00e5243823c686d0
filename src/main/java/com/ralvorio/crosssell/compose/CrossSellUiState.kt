/*
 * Holds the values the cross-sell screen is built from: colors, texts, the illustration source and
 * alignment, the CTA label and the type. Its companion offers two lookup tables for turning plain
 * data into such a state: a placeholder drawable per type id and an alignment per name.
 */
package com.ralvorio.crosssell.compose

import com.ralvorio.crosssell.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.ralvorio.data.cross.sell.model.CrossSellType

data class CrossSellUiState(
    val background: Color,
    val title: String,
    val titleColor: Color,
    val subtitle: String,
    val disclaimer: String,
    val illustrationUrl: String,
    val illustrationPlaceholder: Int?,
    val illustrationAlignment: Alignment,
    val ctaAction: String,
    val ctaLeftIcon: String? = null,
    val legalText: String? = null,
    val placeHolderReplacements: Set<String> = emptySet(),
    val type: CrossSellType,
    val legalLinkText: String? = null,
    val legalTextAlignment: Alignment.Horizontal? = null
) {
    companion object {
        /**
         * Keyed by type id. PullForward is constructed to read its id, while the other three types
         * are referenced as objects. Looking up an id that is not listed gives null, which fits
         * the nullable placeholder field.
         */
        val placeholderIconsByType = mapOf(
            CrossSellType.PullForward().id to R.drawable.ic_pull_forward,
            CrossSellType.DebitCardRtp.id to R.drawable.ic_lightning_speed,
            CrossSellType.Bash.id to R.drawable.ic_money_bag,
            CrossSellType.Referral.id to R.drawable.ic_referral
        )

        /**
         * Only these two names resolve; any other string, such as "TopStart", finds no entry and
         * yields null.
         */
        val bottomAlignments = mapOf(
            "BottomStart" to Alignment.BottomStart,
            "BottomEnd" to Alignment.BottomEnd
        )
    }
}
