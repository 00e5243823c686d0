/*
 * Composable helpers that lay out snapshot screens. themedWrapper turns on inspection mode and
 * draws a padded token background under a "title: subtitle" header. snapshotItems draws a divider
 * and a title, then a row of labelled cells, each framed by dashedBorder. When the first value is
 * a SortableEnum, it reorders the cells with the private comparator. fillHeightColumn stacks
 * content at the width of its widest child.
 */
package com.ralvorio.design.system.v2.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design_system.global_state.SortableEnum

object PaparazziTestHelper {
    /**
     * Base blue for the dashed outline; dashedBorder replaces its alpha with 0.5.
     */
    private val dashColor = Color(alpha = 255, red = 150, green = 200, blue = 255)

    @Composable
    fun dashedBorder(
        modifier: Modifier,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // Dashes are 10px on and 10px off, starting at phase 0, and are stroked 2px wide.
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        val stroke = Stroke(width = 2f, pathEffect = pathEffect)
        val borderColor = dashColor.copy(alpha = 0.5f)
        // drawBehind paints the outline at the column's bounds, under its content, so the frame
        // never changes the layout size.
        val dashModifier = modifier.drawBehind {
            drawRect(color = borderColor, style = stroke)
        }
        Column(
            modifier = dashModifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )
    }

    @Composable
    fun snapshotItems(
        title: String,
        contents: Map<String, Any>,
        modifier: Modifier = Modifier,
        content: @Composable ColumnScope.(String, Any) -> Unit
    ) {
        // Turns entries into pairs so they can be sorted; without sorting, cells follow the map's
        // iteration order.
        val items = contents.map { it.key to it.value }
        // Enum values are listed by their sort order instead of map order
        val isSortableEnumContent = contents.values.firstOrNull() is SortableEnum
        val sortedItems = if(isSortableEnumContent) {
            // sortedWith is stable, so values with equal order keep their map order.
            items.sortedWith(SnapshotItemColumnComparator())
        } else {
            items
        }
        Divider(
            modifier = Modifier.padding(top = 5.dp),
            color = DSV2.Tokens.colors.border.primary.resolve()
        )
        Text(
            text = title,
            style = DSV2.Tokens.typography.header.h4.toTextStyle(),
            color = DSV2.Tokens.colors.fg.primary.resolve()
        )
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each cell shows its key above the framed content, and the content lambda gets that
            // same key and value.
            sortedItems.forEach { (key, value) ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = key,
                        style = DSV2.Tokens.typography.body.sm.regular.toTextStyle(),
                        color = DSV2.Tokens.colors.fg.primary.resolve()
                    )
                    dashedBorder(Modifier) {
                        content(key, value)
                    }
                }
            }
        }
    }

    @Composable
    fun fillHeightColumn(content: @Composable ColumnScope.() -> Unit) {
        // IntrinsicSize.Max sizes the column to its widest child, so children that fill the width
        // all match that child.
        val columnModifier = Modifier.width(IntrinsicSize.Max)

        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = content
        )
    }

    private class SnapshotItemColumnComparator: Comparator<Pair<String, Any>> {
        override fun compare(o1: Pair<String, Any>?, o2: Pair<String, Any>?): Int {
            // For orders 2 and 1, compareValues returns a positive number, so the second pair
            // comes first.
            val firstOrder = (o1?.second as SortableEnum).order
            val secondOrder = (o2?.second as SortableEnum).order
            return compareValues(firstOrder, secondOrder)
        }
    }

    @Composable
    fun themedWrapper(
        isDark: Boolean,
        title: String,
        subtitle: String,
        content: @Composable () -> Unit
    ) {
        // With LocalInspectionMode set to true, composables render as they do in a preview rather
        // than at runtime.
        CompositionLocalProvider(LocalInspectionMode provides true) {
            Column(
                Modifier
                    .width(IntrinsicSize.Max)
                    .height(IntrinsicSize.Max)
                    .background(DSV2.Tokens.colors.bg.default.resolve(), RectangleShape)
                    .padding(30.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // For example, title "Button" and subtitle "Dark" give the header "Button:
                    // Dark".
                    Text(
                        text = "$title: $subtitle",
                        style = DSV2.Tokens.typography.header.h5.toTextStyle(),
                        color = DSV2.Tokens.colors.fg.primary.resolve()
                    )
                }
                content()
            }
        }
    }
}
