/*
 * Holds shared layout modifiers and text styles for the pay day screens. Two modifiers let a child
 * measure past its parent's limits by twice a padding amount. Three composables render text in
 * fixed Montserrat styles with a resolved design-system color.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import com.ralvorio.ddupgrade.R
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.ralvorio.design_system.resources.ColorDataRaw
import com.ralvorio.design_system.style.global.Global

object PayDayExperienceV2ViewUtils {

    /**
     * Ignore parent horizontal padding.
     */
    fun Modifier.ignoreHorizontalParentPadding(horizontal: Dp) =
        this.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints.copy(maxWidth = constraints.maxWidth + 2 * horizontal.roundToPx()))
            // Only maxWidth grows, by the padding on both sides. With 360 px allowed and 16 dp at
            // density 2, the child may measure up to 360 + 64 = 424 px. Compose centres a layout
            // larger than its constraints, so the child spills evenly into both paddings.
            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }

    /**
     * Ignore parent vertical padding.
     */
    fun Modifier.ignoreVerticalParentPadding(vertical: Dp) =
        this.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints.copy(maxHeight = constraints.maxHeight + 2 * vertical.roundToPx()))
            // Works like the horizontal version but on height: maxHeight grows by twice the
            // padding, and the oversize result is centred vertically.
            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }

    @Composable
    fun heading(
        text: String,
        color: ColorDataRaw,
        modifier: Modifier = Modifier

    ) {
        // Line height equals the 32 sp font size, leaving no extra leading between wrapped lines.
        Text(
            modifier = modifier,
            text = text,
            style = TextStyle(
                color = color.resolve(),
                fontSize = 32.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(
                    Font(R.font.montserrat_medium),
                ),
                lineHeight = 32.sp
            )
        )
    }

    @Composable
    fun largeHeading(
        text: String,
        color: ColorDataRaw,
        modifier: Modifier = Modifier

    ) {
        // Semibold 64 sp display text, again with line height equal to font size.
        Text(
            modifier = modifier,
            text = text,
            style = TextStyle(
                color = color.resolve(),
                fontSize = 64.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(
                    Font(R.font.montserrat_semibold),
                ),
                lineHeight = 64.sp
            )
        )
    }

    @Composable
    fun boldText(
        text: String,
        color: ColorDataRaw,
        modifier: Modifier = Modifier
    ) {
        // Sizes come from the design system's Global tokens rather than the fixed sp values used
        // by both headings.
        Text(
            modifier = modifier,
            text = text,
            style = TextStyle(
                color = color.resolve(),
                fontSize = Global.FontSize.size20,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(
                    Font(R.font.montserrat_medium),
                ),
                lineHeight = Global.LineHeight.line20
            )
        )
    }
}
