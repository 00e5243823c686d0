/*
 * Renders a design-system tooltip, either as its body drawn in place or as anchor content with a
 * Popup positioned beside it. DS.Tooltip passes the content lambda a Modifier that records the
 * anchor's window coordinates and size. A custom PopupPositionProvider combines those values with
 * the popup's measured size to pick an offset for the chosen Tooltip variant. TooltipContent
 * builds the body: a rounded box filled with the primary interactive colour, with a triangular
 * arrow from TooltipArrow placed above, below, left or right of it. The preview stacks the bodies
 * of ten variants without any popup.
 */
@file:JvmName("TooltipKt")

package com.ralvorio.design_system.components.feedback.tooltip

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider

import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip.Tooltip
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip.Tooltip.Bottom
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip.Tooltip.BottomLeft
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip.Tooltip.BottomRight
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip.Tooltip.Left
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip.Tooltip.NoArrow
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip.Tooltip.Right
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip.Tooltip.TopArrow
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip.Tooltip.TopLeft
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip.Tooltip.TopNoArrow
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip.Tooltip.TopRight
import com.ralvorio.design_system.theme.DS

/**
 * Side of the square Canvas the arrow is drawn in; the triangle fills the whole square.
 */
private val ArrowSize = 12.dp

@Composable
internal fun DS.Tooltip(
    properties: DSTooltip.Properties,
    state: DSTooltip.State,
    modifier: Modifier,
    content: @Composable (Modifier) -> Unit,
    onPositioned: (LayoutCoordinates) -> Unit
) {
    // The NoArrow variant draws the tooltip body directly in the layout, with no Popup and no
    // position tracking.
    if (properties.tooltip is NoArrow) {
        TooltipContent(properties, modifier, onPositioned)
    } else {
        // Coordinates captured from the anchor content's layout; null until its first global
        // positioning pass.
        var anchorCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
        var anchorPosition by remember { mutableStateOf(IntOffset.Zero) }
        val arrowOffset = with(LocalDensity.current) { spacing.gap.small.roundToPx() }
        // Despite its name, this holds the measured size of the content composable, not the
        // popup's size.
        var popupSize by remember { mutableStateOf(IntSize.Zero) }
        // Once coordinates exist, each composition re-reads the window position, truncating the
        // float pixels to Int; detached coordinates reset the position to zero.
        anchorCoordinates?.let {
            anchorPosition = if (it.isAttached) {
                val pos = it.positionInWindow()
                IntOffset(pos.x.toInt(), pos.y.toInt())
            } else {
                IntOffset.Zero
            }
        }
        // Extra vertical shift in pixels, 0 when no top padding is set; only the TopArrow and
        // TopNoArrow cases add it.
        val topPaddingInt = properties.topPaddingModifier?.let { with(LocalDensity.current) { it.roundToPx() } } ?: 0
        content(
            Modifier
                .onGloballyPositioned {
                    anchorCoordinates = it
                }
                .onSizeChanged {
                    popupSize = it
                }
        )
        // The Popup is only composed while the state says it is showing, so hiding it removes the
        // popup from composition.
        if (state.showing) {
            val popupPositionProvider = object : PopupPositionProvider {
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize
                ): IntOffset {
                    // The anchor* names hold the popup's own measured size here, while popup* hold
                    // the content size; anchorBounds and windowSize are not used, and placement
                    // comes from the stored window position.
                    val anchorWidth = popupContentSize.width
                    val anchorHeight = popupContentSize.height
                    val popupWidth = popupSize.width
                    val popupHeight = popupSize.height
                    val halfAnchorWidth = anchorWidth / 2
                    val halfAnchorHeight = anchorHeight / 2
                    // Default y used by TopLeft and TopRight. Example: anchor y 100, content
                    // height 40, popup height 30, arrowOffset 8 gives 100 + 20 - 30 - 8 = 82.
                    var orientated = anchorPosition.y + (popupHeight / 2) - anchorHeight - arrowOffset
                    // Y for the Left and Right variants: anchor y minus half the popup height plus
                    // the content height.
                    val leftSideInternal = anchorPosition.y - halfAnchorHeight + popupHeight
                    // Y for the bottom variants. Example: anchor y 100, popup height 30, content
                    // height 40 gives 100 + 15 + 40 = 155.
                    val rightSide = anchorPosition.y + halfAnchorHeight + popupHeight
                    // Default x, anchor x minus half the popup width. With integer division an odd
                    // width of 101 gives x - 101 + 50, a shift of 51.
                    var heightOrientated = anchorPosition.x - anchorWidth + halfAnchorWidth
                    // Centres the popup horizontally over the content. Example: anchor x 50,
                    // content width 100, popup width 60 gives 50 + 50 - 30 = 70, so the popup
                    // spans 70 to 130 around the content's centre at 100.
                    var topOrientated = anchorPosition.x + popupWidth / 2 - halfAnchorWidth
                    when (properties.tooltip) {
                        is Bottom -> {
                            orientated = rightSide
                            heightOrientated = topOrientated
                        }

                        is BottomLeft -> {
                            orientated = rightSide
                        }

                        is BottomRight -> {
                            orientated = rightSide
                            // Right-aligned variants start the popup at the anchor's left edge.
                            heightOrientated = anchorPosition.x
                        }

                        is Left -> {
                            // Places the popup fully left of the anchor x, leaving an arrowOffset
                            // gap.
                            heightOrientated = anchorPosition.x - anchorWidth - arrowOffset
                            orientated = leftSideInternal
                        }
                        NoArrow -> {
                            // No no arrow for now in android
                            orientated = 0
                            heightOrientated = orientated
                        }
                        is Right -> {
                            // Places the popup past the content's right edge, one arrowOffset
                            // away.
                            heightOrientated = anchorPosition.x + popupWidth + arrowOffset
                            orientated = leftSideInternal
                        }
                        is TopArrow -> {
                            orientated += topPaddingInt
                            heightOrientated = topOrientated
                        }
                        TopNoArrow -> {
                            orientated += topPaddingInt
                            heightOrientated = topOrientated
                        }
                        TopLeft -> {
                            // keeps the default position
                        }
                        TopRight -> {
                            heightOrientated = anchorPosition.x
                        }
                    }
                    return IntOffset(
                        x = heightOrientated,
                        y = orientated
                    )
                }
            }

            Popup(
                popupPositionProvider = popupPositionProvider
            ) {
                TooltipContent(properties, modifier, onPositioned)
            }
        }
    }
}

@Composable
internal fun DS.TooltipArrow(
    modifier: Modifier,
    tooltip: Tooltip,
) {
    // The arrow uses the same colour as the body background, so the two read as one shape.
    val arrowColor = colors.background.interactive.primary.enabled.resolve()
    val paddingModifier = modifier.size(ArrowSize)
    // The triangle below points up by default, which suits bottom tooltips whose arrow sits above
    // the body. Left turns it to point right and Right turns it to point left, toward the anchor.
    // The three top variants with an arrow flip it to point down.
    val rotation = when (tooltip) {
        is Left -> 90f
        is Right -> -90f
        is TopArrow, is TopRight, is TopLeft -> 180f
        else -> 0f
    }
    Canvas(
        modifier = paddingModifier
            .rotate(rotation)
    ) {
        // Apex at the top centre and base along the bottom edge, before rotation.
        val path = Path().apply {
            moveTo(size.width / 2f, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        drawPath(path, arrowColor)
    }
}

@Composable
internal fun DS.TooltipVerticalArrow(tooltip: Tooltip) {
    // The horizontal padding matches the body's inner horizontal padding, so the start and end
    // arrows line up with the body's text inset.
    Box(
        modifier = Modifier
            .padding(horizontal = spacing.x.contained)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Only the bottom and top arrow variants draw here; any other variant leaves the box
        // empty.
        when (tooltip) {
            is Bottom, TopArrow -> TooltipArrow(Modifier.align(Alignment.TopCenter), tooltip)
            is BottomLeft, TopLeft -> TooltipArrow(Modifier.align(Alignment.TopStart), tooltip)
            is BottomRight, TopRight -> TooltipArrow(Modifier.align(Alignment.TopEnd), tooltip)
            else -> {
            }
        }
    }
}

@Composable
internal fun DS.TooltipContent(
    properties: DSTooltip.Properties,
    modifier: Modifier = Modifier,
    onPositioned: ((LayoutCoordinates) -> Unit)? = null
) {
    // Stacks an optional arrow above the body, the body row, and an optional arrow below it.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Max),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val viewTooltip = properties.tooltip
        // Bottom variants sit below the anchor, so their arrow goes above the body.
        if (viewTooltip is Bottom || viewTooltip is BottomLeft || viewTooltip is BottomRight) {
            TooltipVerticalArrow(viewTooltip)
        }
        val borderColor = colors.background.interactive.primary.enabled
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    onPositioned?.invoke(it)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A Right tooltip sits to the right of the anchor, so its arrow comes before the body
            // and points left.
            if (viewTooltip is Right) {
                TooltipArrow(Modifier, viewTooltip)
            }
            // The weight lets the body fill the row's width left over after a side arrow.
            val contentModifier = Modifier
                .weight(1f)
                .background(
                    color = borderColor.resolve(),
                    shape = RoundedCornerShape(borderRadius.medium)
                )
                .padding(
                    horizontal = spacing.x.contained,
                    vertical = spacing.vertical.small
                )
            // The content colour is overridden with the inverse colour so text contrasts with the
            // primary background.
            renderContent(
                properties.contentProps.copy(
                    overrideContentColor = colors.content.inverse.primary
                ),
                contentModifier
            )

            // A Left tooltip sits to the left of the anchor, so its arrow trails the body and
            // points right.
            if (viewTooltip is Left) {
                TooltipArrow(Modifier, viewTooltip)
            }
        }
        // Top variants sit above the anchor, so their arrow goes below the body. TopNoArrow is not
        // listed and gets no arrow.
        if (viewTooltip is TopArrow || viewTooltip is TopLeft || viewTooltip is TopRight) {
            TooltipVerticalArrow(viewTooltip)
        }
    }
}

@Composable
private fun TooltipPreview(properties: DSTooltip.Properties) {
    // Each variant's body is drawn in place, 5dp apart, using copies of the given properties with
    // only the tooltip swapped.
    themedSurface {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DS.TooltipContent(properties.copy(tooltip = NoArrow), Modifier)
            DS.TooltipContent(properties.copy(tooltip = TopNoArrow), Modifier)
            DS.TooltipContent(properties.copy(tooltip = TopArrow), Modifier)
            DS.TooltipContent(properties.copy(tooltip = TopLeft), Modifier)
            DS.TooltipContent(properties.copy(tooltip = TopRight), Modifier)
            DS.TooltipContent(properties.copy(tooltip = Left), Modifier)
            DS.TooltipContent(properties.copy(tooltip = Right), Modifier)
            DS.TooltipContent(properties.copy(tooltip = Bottom), Modifier)
            DS.TooltipContent(properties.copy(tooltip = BottomLeft), Modifier)
            DS.TooltipContent(properties.copy(tooltip = BottomRight), Modifier)
        }
    }
}
