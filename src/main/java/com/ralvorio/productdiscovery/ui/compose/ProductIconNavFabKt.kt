package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Creates a Floating Action Button (FAB) with customizable shape, color, and content.
 *
 * @param onClick Lambda to be invoked when the FAB is clicked.
 * @param modifier Modifier to be applied to the FAB.
 * @param interactionSource The MutableInteractionSource that will be used to dispatch interactions.
 * @param shape The shape of the FAB.
 * @param backgroundColor The background color of the FAB.
 * @param selected Flag passed to the drawing behind the FAB's content.
 * @param contentColor The color of the FAB's content.
 * @param elevation The elevation of the FAB for its interaction states.
 * @param content The content of the FAB.
 */
@Composable
@JvmName("ProductIconNavFab") // its restart lambda, ProductExploreFabButtonComposable, calls it from Java
fun ProductIconNavFab(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small.copy(CornerSize(percent = 50)),
    backgroundColor: Color,
    selected: Boolean,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: FloatingActionButtonElevation,
    content: @Composable () -> Unit
) {

    // Elevation is read from the same interactionSource that Surface dispatches clicks to. With a
    // separate source, pressing would not change the elevation.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation.elevation(interactionSource).value,
        interactionSource = interactionSource,
    ) {
        // Content alpha follows contentColor.alpha, so content drawn with the default alpha
        // matches the colour passed in.
        CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha) {
            ProvideTextStyle(MaterialTheme.typography.button) {
                // The 50.dp minimums keep the button at least 50 by 50 dp when the content is
                // small. ShadowDrawer draws behind, before content(), so the ring it draws from the
                // background colour and selected flag stays under the content.
                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 50.dp, minHeight = 50.dp)
                        .drawWithCache(ShadowDrawer(backgroundColor, selected)),
                    contentAlignment = Alignment.Center,
                ) {
                    content()
                }
            }
        }
    }
}
