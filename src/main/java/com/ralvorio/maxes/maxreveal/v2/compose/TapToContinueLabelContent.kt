/*
 * Renders the tap-to-continue prompt as a medium base-text design-system label inside an animated
 * visibility scope, with no modifier of its own.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.maxreveal.MaxRevealViewState

/**
 * The AnimatedVisibilityScope receiver means this can only be called inside animated visibility
 * content, and the body never uses the scope itself.
 */
@Composable
private fun AnimatedVisibilityScope.TapToContinueLabelContent(
    stringResources: MaxRevealViewState.MaxRevealStringResources
){
    // Text comes from tapToContinueText; the colour is the interactive text token, as in the v1
    // label.
    DS.Label(
        properties = DSLabel.Properties(
            stringData = stringResources.tapToContinueText.rawData(),
            color = DS.colors.text.interactive.enable,
            typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Medium)
        )
    )
}
