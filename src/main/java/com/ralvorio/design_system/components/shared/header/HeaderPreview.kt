package com.ralvorio.design_system.components.shared.header

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon

/**
 * Wraps the header samples in DesignSystemWrapper and ThemedSurface, using the given icon.
 */
@Composable
private fun HeaderPreview(
    icon: DSIcon.Properties,
) {
    DesignSystemWrapper {
        themedSurface {
            HeaderPreviewContent(icon)
        }
    }
}
