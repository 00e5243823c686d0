/*
 * Wraps the sample preview in a themed surface so it renders with design-system theming.
 */
package com.ralvorio.settings.closeaccount.survey.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.containers.themedSurface

val themedSurfacePreviewLambda: @Composable () -> Unit = {
    themedSurface {
        previewLambda()
    }
}
