/*
 * Draws a clickable promo card as a column: a header row with an icon and the title, then a
 * centred block. That block holds a gradient image divider, a one-dp themed divider and a
 * call-to-action row that ends in an arrow. The whole column is the click target, so a tap
 * anywhere on it calls onCtaClick. The caller supplies the modifier and the click handler is
 * appended to it. There is no default, so every call site must pass one.
 */
package com.ralvorio.creditmonitoring.cards.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.creditmonitoring.R
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.itemSpacing
import com.ralvorio.core.design.compose.ui.theme.sectionSpacing

@Composable
internal fun CreditMonitoringPromoCard(
    cardTitleText: String,
    ctaText: String,
    onCtaClick: () -> Unit,
    modifier: Modifier
) {
    // The click handler is added after the caller's modifiers, so any padding they contain lies
    // outside the tappable area.
    Column(
        modifier = modifier.clickable(onClick = { onCtaClick() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Card Title
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Decorative icon: a null content description makes accessibility services skip it.
            Image(
                painter = painterResource(R.drawable.credit_monitoring_credit_card),
                contentDescription = null,
            )
            RalvorioText(
                text = cardTitleText,
                typography = RalvorioTypography.H3Accent,
                modifier = Modifier
                    .padding(
                        start = itemSpacing
                    )
            )

            // The weighted spacer absorbs the row's remaining width after the icon and title.
            Spacer(modifier = Modifier.weight(1f, true))
        }

        // This align is the ColumnScope one, which centres the inner block horizontally within the
        // outer column while its own children stay start-aligned.
        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Gradient divider
            Image(
                painter = painterResource(R.drawable.credit_monitoring_promo_card_gradient_divider),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = itemSpacing, bottom = itemSpacing)
            )

            // Regular divider
            Divider(
                modifier = Modifier
                    .padding(bottom = sectionSpacing)
                    .fillMaxWidth()
                    .height(1.dp),
                color = RalvorioTheme.colors.divider
            )

            // CTA
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                RalvorioText(
                    text = ctaText,
                    typography = RalvorioTypography.H3,
                )

                // Pushes the arrow to the far end of the row, after the CTA text.
                Spacer(
                    modifier = Modifier.weight(1f, true)
                )

                // Centred vertically so the arrow lines up with the middle of the CTA text
                // whatever its line height.
                Image(
                    painter = painterResource(R.drawable.credit_monitoring_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                )
            }
        }
    }
}
