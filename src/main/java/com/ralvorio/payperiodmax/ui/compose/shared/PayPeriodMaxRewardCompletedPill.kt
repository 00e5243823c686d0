/*
 * Renders a reward-completed badge: one Box paints a filled circle-shaped background and pads its
 * content, and a Row inside lines up a small white check icon with the white reward amount text.
 * The caller's modifier starts the chain, so any size or placement it sets wraps the background
 * and padding.
 */
package com.ralvorio.payperiodmax.ui.compose.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

/**
 * PayPeriodMaxRewardCompletedPill - Completed state badge for rewards
 *
 * Features:
 * - Green pill-shaped background
 * - Small checkmark icon followed by the reward amount
 */
@Composable
fun PayPeriodMaxRewardCompletedPill(
    rewardAmount: String,
    modifier: Modifier,
) {
    // Background comes before padding, so the fill also covers the horizontal and vertical
    // spacing; CircleShape rounds each corner by half the shorter side, so a box wider than it is
    // tall gets fully rounded ends.
    Box(
        modifier = modifier
            .background(
                color = Color(0xFF58B76A),
                shape = CircleShape,
            )
            .padding(
                horizontal = Global.Spacing.space8,
                vertical = Global.Spacing.space4,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Centers the icon and the text vertically; rewardAmount is shown exactly as passed, with
        // no formatting here.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Checkmark icon
            DS.Icon(
                properties = DSIcon.Properties(
                    size = DSIcon.Size.Small,
                    context = Context.Contained,
                    icon = DSIcons.AlertsFeedback.checkCircle,
                    tintColor = colorDataRaw(Color.White, 1f),
                ),
            )

            // Reward amount text
            DS.Label(
                DSLabel.Properties(
                    rawData(rewardAmount),
                    DSLabel.Typography.Base.Text(
                        DSLabel.Typography.Base.Text.Size.XS,
                    ),
                    colorDataRaw(Color.White, 1f),
                ),
            )
        }
    }
}
