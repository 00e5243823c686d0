package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

@Composable
internal fun OnCreateViewContent(fragment: MaxDetailsFragment) {
    // Wraps the screen so its composables read the RalvorioTheme values.
    RalvorioTheme {
        MaxInfoScreenContent(fragment = fragment)
    }
}
