/*
 * Renders one carousel page from a CarouselPageData value. The illustration comes first, then the
 * heading, the description and an optional row of buttons, all centered horizontally. The outer
 * column scrolls vertically, so tall content or large font sizes extend the page instead of being
 * squeezed. Each button entry becomes a SecondaryArrowButton that gets its label, click handler
 * and arrow flag unchanged.
 */
package com.ralvorio.onboarding.card.livepay.compose.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.style.global.Global

@Composable
fun CarouselPage(data: CarouselPageData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Illustration(imageRes = data.illustration)
        // The padding applies only to this inner column, so the illustration above it is not
        // inset.
        Column(
            modifier = Modifier.padding(
                horizontal = Global.spacing.space32,
                vertical = Global.spacing.space16
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeadingText(text = data.heading)

            Spacer(modifier = Modifier.height(height = Global.spacing.space16))
            BodyText(text = data.description)

            val buttons = data.buttons
            // With an empty list, neither the spacer nor the row is emitted, so the page ends at
            // the description with no trailing gap.
            if (buttons.isNotEmpty()) {
                Spacer(modifier = Modifier.height(height = Global.spacing.space16))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(space = Global.spacing.space8),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Buttons appear in list order, one row with space8 gaps between them and no
                    // wrapping.
                    for (button in buttons) {
                        SecondaryArrowButton(
                            label = button.label,
                            onClick = button.onClick,
                            showTrailingArrow = button.showTrailingArrow
                        )
                    }
                }
            }
        }
    }
}
