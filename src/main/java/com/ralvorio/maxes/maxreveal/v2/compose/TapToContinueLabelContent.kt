package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.maxreveal.MaxRevealViewState

@Composable
private fun AnimatedVisibilityScope.TapToContinueLabelContent(
    stringResources: MaxRevealViewState.MaxRevealStringResources
){
    // Text comes from tapToContinueCurrentStep, so the wording follows the current step; the
    // colour uses the high-emphasis on-surface token.
    DS.Label(
        properties = DSLabel.Properties(
            stringData = stringResources.tapToContinueCurrentStep.rawData(),
            color = DS.colors.semantic.onSurface.high,
            typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Medium)
        )
    )
}
