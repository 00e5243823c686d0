/*
 * Shows a tappable boost status row whose look depends on isFlowInProgress: idle shows a yellow
 * label with a large bolt icon, and an active flow shows a green label with a smaller bolt icon
 * that can fade out. MaxBoostButton chooses the colour, the text and which icon to show, then
 * passes them to BoostStatusLabel. It forwards taps to onMaxBoostSuccess only when no flow is
 * running. FadingIcon's alpha depends on hideInterestDepletionSmoothly alone.
 */
package com.ralvorio.maxes.employerboost.ui.compose

import com.ralvorio.maxes.R
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

@Composable
internal fun RowScope.MaxBoostButton(hideInterestDepletionSmoothly: Boolean, maxBoostAmount: String, isFlowInProgress: Boolean, onMaxBoostSuccess: () -> Unit){
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on both inputs so the lambda is rebuilt when either changes; without the keys it would
    // keep the first isFlowInProgress it saw. Taps made while a flow runs are ignored.
    val eligibilityButtonAction: () -> Unit = remember(isFlowInProgress, onMaxBoostSuccess) {
        { if (!isFlowInProgress) onMaxBoostSuccess() }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .clickable(interactionSource = interactionSource, indication = null, onClick = eligibilityButtonAction),
    ) {
        // The icon is placed before the label, so the label draws over it where they overlap; its
        // negative y offset lifts it above the top edge.
        if (isFlowInProgress) {
            FadingIcon(hideInterestDepletionSmoothly)
        }

        // Both strings take maxBoostAmount as their only format argument; the large icon is shown
        // only in the idle, yellow state.
        BoostStatusLabel(
            color = if (isFlowInProgress) DS.colors.background.accent.green.resolve() else DS.colors.background.accent.yellow.light.resolve(),
            data = if (isFlowInProgress) resourceWithArguments(arrayOf(maxBoostAmount), id = R.string.boost_added_to_salary).build() else resourceWithArguments(arrayOf(maxBoostAmount), id = R.string.boost_your_next_salary).build(),
            showIconBackground = !isFlowInProgress
        )
    }
}

@Composable
private fun BoxScope.FadingIcon(hideInterestDepletionSmoothly: Boolean){
    // The target is 1 while the flag is false and 0 once it is true, reached over 5000 ms. If the
    // flag is already true on first composition, the alpha starts at 0 with no fade.
    val fadeInAlpha by animateFloatAsState(if (hideInterestDepletionSmoothly) 0f else 1f, animationSpec = tween(5000), label = "FadeInAlpha")

    Icon(
        painter = painterResource(id = R.drawable.bolt_circle_fading),
        contentDescription = null,
        modifier = Modifier
            .size(32.dp)
            .align(Alignment.TopEnd)
            .offset(x = (-3).dp, y = (-15).dp)
            .alpha(fadeInAlpha),
        tint = Color.Unspecified
    )
}

@Composable
private fun BoostStatusLabel(
    color : Color,
    data: StringData,
    showIconBackground: Boolean
) {

    // The clip also applies to the children, so any part of the bottom icon pushed past the
    // rounded edge is cut off.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(DS.radius.default))
            .background(color = color),
    ) {

        // The y spacing token is used for both horizontal and vertical padding.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = data,
                typography = DSLabel.Typography.Base.Label(
                    size = DSLabel.Typography.Base.Label.Size.Small
                )
            ),
            modifier = Modifier
                .padding(horizontal = DS.spacing.y.small)
                .padding(vertical = DS.spacing.y.small),
        )

        /*
            The icon background
        */
        if (showIconBackground) {
            // Drawn after the label, so it sits on top of the text near the bottom-right corner.
            Icon(
                painter = painterResource(id = R.drawable.bolt_circle_with_fading_outline),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.BottomEnd)
                    .offset(x = (-13).dp, y = 10.dp),
                tint = Color.Unspecified
            )
        }
    }
}
