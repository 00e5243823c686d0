/*
 * Draws an extra-task card: an image stretched over a fixed 82 by 72 dp box, dimmed as a whole
 * when disabled, with an optional text badge stacked on top near the lower part of the card. The
 * badge exists only for non-blank text, so callers that keep the default empty string get the
 * plain icon.
 */
package com.ralvorio.payperiodmax.ui.compose.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

/**
 * PayPeriodMaxExtraTaskIcon - Icon for an extra task with an optional text badge
 *
 * Features:
 * - 82x72dp icon image
 * - Disabled state visual feedback (50% opacity)
 * - Badge with [overlayText] in a pill-shaped surface, shown only when the text is not blank
 */
@Composable
fun PayPeriodMaxExtraTaskIcon(
    iconRes: Int,
    enabled: Boolean,
    overlayText: String = "",
) {
    // Alpha is applied to the outer Box, so it dims the image and the badge together; for example,
    // a disabled card draws both at half opacity.
    val opacity = if (enabled) 1f else 0.5f

    Box(
        modifier = Modifier
            .size(CARD_WIDTH, CARD_HEIGHT)
            .alpha(opacity),
        contentAlignment = Alignment.Center,
    ) {
        // matchParentSize makes the image take the Box's size without changing it, so the card
        // stays 82 by 72 dp whatever the painter's own size.
        Image(
            painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.matchParentSize(),
        )

        // isNotBlank also hides the badge for whitespace-only text, such as three spaces.
        if (overlayText.isNotBlank()) {
            val overlayColor = Color(0xFF4161E4)
            // Aligned to the top center and pushed down 60 dp, so in the 72 dp card the badge
            // begins 12 dp above the bottom edge; zIndex keeps it drawn above the image.
            Box(
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 60.dp)
                    .zIndex(1f),
                contentAlignment = Alignment.Center,
            ) {
                Surface(
                    shape = CircleShape,
                    color = overlayColor,
                ) {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = Global.Spacing.space16,
                            vertical = Global.Spacing.space6,
                        ).wrapContentSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        DS.Label(
                            DSLabel.Properties(
                                rawData(overlayText),
                                DSLabel.Typography.Base.Text(
                                    DSLabel.Typography.Base.Text.Size.XS,
                                ),
                                colorDataRaw(Color.White, 1f),
                            ),
                        )
                    }
                }
            }
        }
    }
}

private val CARD_WIDTH = 82.dp
private val CARD_HEIGHT = 72.dp
