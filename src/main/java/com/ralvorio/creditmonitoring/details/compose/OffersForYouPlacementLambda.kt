/*
 * Composable content lambda that draws the promotion carousel for one placement. It forwards
 * carousel events to onEvent, passes the compact flag through, and applies horizontal padding from
 * the design system spacing tokens.
 */
package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.landemex.ui.compose.tokens
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import com.ralvorio.promotions.presentation.compose.PromotionCarouselContent

internal class OffersForYouPlacementLambda(
    private val placement: Placement,
    private val onEvent: (PromotionUIEvent) -> Unit,
    private val isCompact: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the two lowest bits of changed are tested. Any other value in those bits, or a composer
     * that is not skipping, runs the carousel body again with the values captured at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DS.tokens()
            PromotionCarouselContent(
                placement = placement,
                onEvent = onEvent,
                compact = isCompact,
                modifier = Modifier.padding(horizontal = Global.Spacing.horizontal),
            )
        }
    }
}
