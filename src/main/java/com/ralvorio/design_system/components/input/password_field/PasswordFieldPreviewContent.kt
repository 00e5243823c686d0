/*
 * Wraps the password field preview column in themedSurface, passing the same textState through so
 * both share one source of text.
 */
package com.ralvorio.design_system.components.input.password_field

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.ralvorio.design_system.components.containers.themedSurface

internal class PasswordFieldPreviewContent(
    private val textState: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        themedSurface(
            content = { PasswordFieldPreviewColumnContent(textState = textState)() }
        )
    }
}
