/*
 * Draws a scrollable debug menu for cross-sell promotions and reports every tap through
 * caller-supplied callbacks, holding no state of its own. PromotionCrossSellTestScreen wraps its
 * content in RalvorioTheme and lays it out as a header row, an intro line, one
 * PromotionCrossSellItem per promotion in list order, and a final item that triggers a backend
 * fetch. The header's arrow button calls onTemplatedClick, and each promotion row passes its own
 * Promotion to onPromotionSelected. PromotionCrossSellItem is the shared tappable row used for
 * both the promotions and the fetch entry.
 */
package com.ralvorio.promotions.presentation.ui.debug

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.promotions.domain.models.LayoutAttributes.CrossSellLayoutAttributes
import com.ralvorio.promotions.domain.models.Promotion

@Composable
fun PromotionCrossSellTestScreen(
    promotions: List<Promotion<CrossSellLayoutAttributes>>,
    onPromotionSelected: (Promotion<CrossSellLayoutAttributes>) -> Unit,
    onFetchActivePromotion: () -> Unit,
    onTemplatedClick: () -> Unit
) {
    RalvorioTheme {
        // verticalScroll comes before padding, so the 16dp padding is part of the scrolled content
        // and the spacedBy gap separates every child.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Header with templated button
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) makes the title take the width the button leaves, which pins the
                // arrow to the row's end.
                RalvorioText(
                    "Templated Cross-Sell",
                    typography = RalvorioTypography.H2,
                    modifier = Modifier.weight(1f)
                )
                IconButton(onClick = onTemplatedClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "Templated Cross-Sell"
                    )
                }
            }
            RalvorioText(
                "Different cross-sell offer scenarios:",
                typography = RalvorioTypography.BodyM,
                modifier = Modifier.padding(bottom = 8.dp)
            )

            // The label falls back to offerId when layoutAttributes or its subtitle is null. For
            // example, a promotion with no subtitle is listed under its offer id.
            promotions.forEach { promotion ->
                PromotionCrossSellItem(
                    label = promotion.layoutAttributes?.subtitle ?: promotion.offerId,
                    onClick = { onPromotionSelected(promotion) }
                )
            }

            // Fetch from backend
            PromotionCrossSellItem(
                label = "Fetch active promotion from backend",
                onClick = { onFetchActivePromotion() }
            )
        }
    }
}

/**
 * The whole row is the tap target, and the trailing arrow only shows that the row opens something.
 */
@Composable
fun PromotionCrossSellItem(label: String, onClick: () -> Unit) {
    // clickable is applied before the end padding, so the 16dp on the right is still inside the
    // touch area.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take all the width beside the icon, and the 16dp padding sits
        // inside that share.
        RalvorioText(
            label,
            typography = RalvorioTypography.BodyM,
            modifier = Modifier
                .weight(1f)
                .padding(16.dp)
        )
        // contentDescription is null because the label next to the icon already says what the row
        // does.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
    }
}
