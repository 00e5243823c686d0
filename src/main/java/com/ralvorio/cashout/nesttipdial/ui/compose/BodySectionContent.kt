/*
 * Renders the dial's body: a hint row stacked above the tip slider and centred. The two are linked
 * by the caller-owned isExpanded state: the slider's onDrag callback writes its flag into it, and
 * the AnimatedContent above reads it to choose between the hint label and an empty spacer. When a
 * drag ends, the slider's value is wrapped in NestTipDialActions.AdjustTips and sent through
 * onAction. The enabled flag is passed straight to the slider.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.cashout.nesttipdial.R
import com.ralvorio.cashout.nesttipdial.data.NestTipDialUiState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Content for the Body Section
 * @param isExpanded MutableState<Boolean> to track whether the drag text is shown.
 * @param uiState NestTipDialUiState - contains the slider amounts, tip options and colors
 * @param onAction (NestTipDialActions) -> Unit - Provides an action to be triggered (e.g AdjustTips)
 * @param enabled Boolean value to control if the slider thumb dragging is enabled or disabled.
 */
@Composable
internal fun BodySectionContent(
    isExpanded: MutableState<Boolean>,
    uiState: NestTipDialUiState,
    onAction: (NestTipDialActions) -> Unit,
    enabled: Boolean,
) {
    // This value is used only as a height: the label and the spacer both get 17dp, so the hint row
    // keeps the same size whichever branch is shown.
    val paddingHorizontal = 17.dp

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Whenever isExpanded.value flips, the new branch slides in and the old one slides out
        // vertically at the same time, each over 300 ms. SizeTransform(clip = false) lets both
        // draw beyond the container's bounds while it resizes.
        AnimatedContent(
            targetState = isExpanded.value,
            transitionSpec = {
                (slideInVertically(animationSpec = tween(300)) togetherWith
                        slideOutVertically(animationSpec = tween(300))
                        ).using(
                        SizeTransform(clip = false)
                    )
            },
            contentAlignment = Alignment.Center,
            label = "Drag Section"
        ) { isVisible ->
            if (isVisible) {
                // Shown while isExpanded is true, which the slider sets through onDrag during a
                // drag.
                DS.Label(
                    DSLabel.Properties(
                        stringData = resourceData(R.string.nest_tip_dial_slider_expanded_text),
                        typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
                        color = DS.colors.primary.text,
                    ),
                    Modifier.height(paddingHorizontal)
                )
            } else {
                // Keeps the row's height reserved when the hint is hidden, so the slider below
                // does not move when the hint toggles.
                Spacer(modifier = Modifier.height(paddingHorizontal))
            }
        }
        // Draggable Horizontal View
        NestTipDialSlider(
            cashoutAmount = uiState.cashoutAmount,
            currentTips = uiState.tipAmount,
            tipIncrements = uiState.tipOptions,
            colors = uiState.colors,
            onDrag = { isExpanded.value = it },
            onDragFinished = { onAction(NestTipDialActions.AdjustTips(it)) },
            enabled = enabled,
        )
    }
}
