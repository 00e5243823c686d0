/*
 * Wraps the preview content in themedSurface and forwards the same properties and shared
 * MutableState unchanged, so every variant inside reads and writes one state.
 */
package com.ralvorio.design_system.components.input.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.ralvorio.design_system.components.containers.themedSurface

@Composable
internal fun DSVerificationInputFieldPreviewSurface(
    properties: DSVerificationInputField.Properties,
    state: MutableState<DSVerificationInputField.State>,
) {
    themedSurface {
        DSVerificationInputFieldPreviewContent(
            properties,
            state,
        )
    }
}
