/*
 * Returns, without composing it, a composable lambda that shows the icon badge preview grid on a
 * surface with the secondary background colour.
 */
package com.ralvorio.design_system.components.content.badge

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

internal fun badgePreviewIconContent(
    sizes: List<DSBadge.Size>,
    colors: List<DSBadge.ForegroundColor>,
    bordered: Boolean,
): @Composable () -> Unit = {
    themedSurface(color = DS.colors.background.secondary) {
        BadgePreviewIconRows(sizes, colors, bordered)
    }
}
