package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.theme.DS

/**
 * Shared frosted-glass surface. Draws the translucent [color] on a DS [Surface] with rounded
 * corners from DS tokens, overlays a short vertical highlight gradient, and optionally adds a
 * gradient fill behind the [content].
 *
 * @param radius When set, the radius of the gradient fill. Pass `null` to omit the fill.
 */
@Composable
fun GlassCard(
    color: Color,
    modifier: Modifier,
    radius: Float? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(DS.borderRadius.default),
        color = color,
        elevation = DS.borderWidth.default,
    ) {
        // The highlight fades over only the first 4 pixels from the top, starting at 20% alpha.
        // Below endY the gradient holds its last colour.
        Box(
            modifier = Modifier.fillMaxWidth(1.0f)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            DS.colors.background.primary.resolve().copy(alpha = 0.20f),
                            Color.Transparent,
                        ),
                        startY = 0f,
                        endY = 4f,
                    ),
                ),
        ) {
            // The fill is drawn before content so it sits behind it. matchParentSize keeps it from
            // affecting the Box's measured size.
            radius?.let { fillRadius ->
                GradientFillBackground(progress = fillRadius, modifier = Modifier.matchParentSize())
            }
            content()
        }
    }
}
