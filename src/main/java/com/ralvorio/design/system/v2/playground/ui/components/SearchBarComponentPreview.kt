/*
 * Renders SearchBarComponent with a fixed query of "Button" and an empty change callback.
 */
package com.ralvorio.design.system.v2.playground.ui.components

import androidx.compose.runtime.Composable

class SearchBarComponentPreview {

    @Composable
    operator fun invoke() {
        SearchBarComponent(
            query = "Button",
            onQueryChange = {},
        )
    }
}
