/*
 * Returns an uncomposed composable lambda that places the indicator dot preview grid on a surface
 * with the secondary background colour.
 */
package com.ralvorio.design_system.components.content.badge

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

internal fun badgePreviewIndicatorContent(
    sizes: List<DSBadge.IndicatorSize>,
    colors: List<DSBadge.ForegroundColor>,
    bordered: Boolean,
): @Composable () -> Unit = {
    themedSurface(color = DS.colors.background.secondary) {
        BadgePreviewIndicatorRows(sizes, colors, bordered)
    }
}
