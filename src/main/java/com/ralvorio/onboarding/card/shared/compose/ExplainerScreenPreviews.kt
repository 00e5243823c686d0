/*
 * Renders ExplainerScreen for previews from defaultState(), with a fixed "Preview Disclosures"
 * label and an event handler that ignores every event. A second lambda differs only in the state
 * it passes. Two private lambdas place each preview inside themedSurface as its content.
 */
package com.ralvorio.onboarding.card.shared.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * The empty onEvent means any event the screen raises is dropped in this preview.
 */
internal val explainerScreenPreview: @Composable () -> Unit = {
    ExplainerScreen(
        state = defaultState(),
        onEvent = {
        },
        labelComposable = {
            DS.Label(
                DSLabel.Properties(
                    stringData = rawData("Preview Disclosures"),
                ),
            )
        },
    )
}

// Same preview with one flag of the default state switched off.
internal val explainerScreenCopyPreview: @Composable () -> Unit = {
    ExplainerScreen(
        state = defaultState().copy(showBackButton = false),
        onEvent = {
        },
        labelComposable = {
            DS.Label(
                DSLabel.Properties(
                    stringData = rawData("Preview Disclosures"),
                ),
            )
        },
    )
}

/**
 * Passes the preview lambda itself as content, so the surface draws the screen inside it.
 */
private val previewThemedSurfaceLambda: @Composable () -> Unit = {
    themedSurface(content = explainerScreenPreview)
}

private val previewThemedSurfaceCopyLambda: @Composable () -> Unit = {
    themedSurface(content = explainerScreenCopyPreview)
}
