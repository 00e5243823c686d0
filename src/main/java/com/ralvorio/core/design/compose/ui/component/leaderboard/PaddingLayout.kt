/*
 * Supplies a measure function for Modifier.layout; as a Function3 over scope, measurable and
 * constraints, an instance is passed straight to layout(...), as the rank badge does. Variant 0
 * returns a square centred on the content, and any other layoutVariant forces the content height
 * from navBarBottomOffsetDp and pads around it.
 */
package com.ralvorio.core.design.compose.ui.component.leaderboard

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset
import com.ralvorio.productdiscovery.ui.compose.navBarBottomOffsetDp
import kotlin.math.max

internal class PaddingLayout(
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    val layoutVariant: Int
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult =
        when (layoutVariant) {

            // Padded square, at least verticalPadding on each side
            0 -> {

                val horizontalIntPadding = with(scope) { horizontalPadding.roundToPx() }

                // Subtract the padding on both sides when measuring content
                val contentWidth = measurable.measure(
                    constraints.offset(horizontalIntPadding * -2, horizontalIntPadding * -2)
                )

                // The side is the largest of padded width, padded height (both using
                // horizontalPadding) and verticalPadding alone, which acts as a minimum side.
                // Example: 10×14 px content with 6 px padding gives max(22, 26, 16) = 26, placed
                // at (8, 6).
                val finalWidth = max(
                    contentWidth.width + horizontalIntPadding * 2,
                    max(
                        contentWidth.height + horizontalIntPadding * 2,
                        with(scope) { verticalPadding.roundToPx() })
                )

                // Both sides take the larger size
                val finalHeight = finalWidth

                scope.layout(finalWidth, finalHeight) {
                    contentWidth.place(
                        (finalWidth - contentWidth.width) / 2,
                        (finalHeight - contentWidth.height) / 2
                    )
                }
            }

            // Padding around content of a fixed height
            else -> {
                // Each padding counts once per side and is removed from the fixed nav-offset
                // height, so the padded height returns to that offset: 48 px with 8 px vertical
                // padding measures content at 32 px and reports 48 px.
                val horizontalExtra = scope.run { horizontalPadding.roundToPx() * 2 }
                val verticalExtra = scope.run { verticalPadding.roundToPx() * 2 }
                val placeable = measurable.measure(
                    constraints.copy(
                        minHeight = scope.run { navBarBottomOffsetDp.roundToPx() },
                        maxHeight = scope.run { navBarBottomOffsetDp.roundToPx() }
                    ).offset(-horizontalExtra, -verticalExtra)
                )

                val paddedWidth = placeable.width + horizontalExtra
                val paddedHeight = placeable.height + verticalExtra

                // Content sits at the top-left padding offset instead of being centred as in
                // variant 0.
                scope.layout(paddedWidth, paddedHeight) {
                    placeable.place(
                        scope.run { horizontalPadding.roundToPx() },
                        scope.run { verticalPadding.roundToPx() }
                    )
                }
            }
        }
}
