package com.ralvorio.design_system.components.shared.header

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * Wraps the header samples in DesignSystemTheme and ThemedSurface, using the given icon.
 */
@Composable
private fun HeaderPreview(
    icon: DSIcon.Properties,
) {
    DS.DesignSystemTheme {
        themedSurface {
            HeaderPreviewContent(icon)
        }
    }
}
