/*
 * Paints a checkbox in a Compose draw scope. When checked it draws a filled circle with a ring,
 * and when unchecked a rounded square with an outline; a check mark stroke goes on top in both
 * cases. CheckboxDrawer holds the inputs, and each time it is invoked it reads its State values
 * and hands them to drawCheckbox. The check mark's shape follows the gravitation fraction and its
 * visible length follows the draw fraction. The cached paths are reset and rebuilt on every draw.
 */
package com.ralvorio.design_system.components.input.checkbox

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp

import kotlin.math.floor
import kotlin.math.max

/**
 * Implements (DrawScope) -> Unit, so an instance can be passed wherever a draw lambda is taken;
 * its State fields are read only inside invoke, during drawing.
 */
class CheckboxDrawer(
    val strokeWidth: Dp,
    val checked: Boolean,
    val cornerRadius: Dp,
    val drawingCache: CheckDrawingCache,
    val borderColor: State<Color>,
    val fillColor: State<Color>,
    val checkmarkColor: State<Color>,
    val scaleAnimation: State<Float>,
    val progressAnimation: State<Float>,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // scaleAnimation sets how much of the check mark is drawn, progressAnimation sets how far
        // it flattens, and cornerRadius goes into boxBorderWidth.
        drawScope.drawCheckbox(
            checkDrawFraction = scaleAnimation.value,
            strokeWidth = strokeWidth,
            checked = checked,
            cache = drawingCache,
            boxBorderColor = borderColor.value,
            boxBackgroundColor = fillColor.value,
            checkColor = checkmarkColor.value,
            boxBorderWidth = cornerRadius,
            checkCenterGravitationShiftFraction = progressAnimation.value,
        )
    }
}

/**
 * boxBorderWidth is the corner radius of the unchecked box (the caller passes DS.radius.small);
 * strokeWidth is the outline and check mark stroke.
 */
internal fun DrawScope.drawCheckbox(
    checkDrawFraction: Float,
    strokeWidth: Dp,
    checked: Boolean,
    cache: CheckDrawingCache,
    boxBorderColor: Color,
    boxBackgroundColor: Color,
    checkColor: Color,
    boxBorderWidth: Dp,
    checkCenterGravitationShiftFraction: Float,
) {
    val cornerRadius = boxBorderWidth
    val drawingCache = cache
    // Floored to whole pixels, so 2.625px becomes 2px; the checked ring below uses the unfloored
    // width instead.
    val strokeWidthPx = floor(strokeWidth.toPx())
    if (checked) {
        val borderColorValue = boxBackgroundColor
        val fillColorValue = boxBorderColor
        val ringWidthPx = strokeWidth.toPx()
        val ringStroke = Stroke(width = ringWidthPx)
        // The box is taken as square, so half its width gives both the radius and the centre. At
        // 24px with a 2px stroke, the disc has radius 10 and the ring, centred at 11, covers 10 to
        // 12.
        val radius = size.width / 2
        val circleCenter = Offset(radius, radius)
        // When the colours are equal, one full disc looks the same as a disc plus a ring.
        if (borderColorValue == fillColorValue) {
            drawCircle(borderColorValue, radius, circleCenter, style = Fill)
        } else {
            // Solid disc inset by the ring width, then a ring centred on its own stroke
            drawCircle(borderColorValue, radius - ringWidthPx, circleCenter, style = Fill)
            drawCircle(fillColorValue, radius - ringWidthPx / 2, circleCenter, style = ringStroke)
        }
    } else {
        val borderColorValue = boxBackgroundColor
        val fillColorValue = boxBorderColor
        val cornerRadiusPx = cornerRadius.toPx()
        val halfStrokePx = strokeWidthPx / 2.0f
        val boxStroke = Stroke(width = strokeWidthPx)
        val width = size.width
        // Both the fill and the outline use the given radius plus the floored stroke, so 4px plus
        // 2px gives 6px corners.
        val outerRadiusPx = cornerRadiusPx + strokeWidthPx
        if (borderColorValue == fillColorValue) {
            drawRoundRect(
                borderColorValue,
                size = Size(width, width),
                cornerRadius = CornerRadius(outerRadiusPx),
                style = Fill,
            )
        } else {
            // Inner filled box inset by the stroke, then the outline centred on its stroke
            drawRoundRect(
                borderColorValue,
                topLeft = Offset(strokeWidthPx, strokeWidthPx),
                size = Size(width - 2 * strokeWidthPx, width - 2 * strokeWidthPx),
                cornerRadius = CornerRadius(max(0.0f, outerRadiusPx)),
                style = Fill,
            )
            // Inset by half the stroke so the centred outline fills the box exactly: at 24px with
            // a 2px stroke it starts at 1, is 22 wide and covers 0 to 24.
            drawRoundRect(
                fillColorValue,
                topLeft = Offset(halfStrokePx, halfStrokePx),
                size = Size(width - strokeWidthPx, width - strokeWidthPx),
                cornerRadius = CornerRadius(outerRadiusPx),
                style = boxStroke,
            )
        }
    }

    val checkFraction = checkDrawFraction
    val centerGravitation = checkCenterGravitationShiftFraction
    val checkStroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Square)
    val width = size.width
    // Check mark points move towards the vertical center as the gravitation grows
    val crossX = lerp(0.4f, 0.5f, centerGravitation)
    val crossY = lerp(0.7f, 0.5f, centerGravitation)
    val leftY = lerp(0.55f, 0.5f, centerGravitation)
    val rightY = lerp(0.35f, 0.5f, centerGravitation)
    with(drawingCache) {
        // The cached paths keep their contents between draws, so both must be reset before they
        // are rebuilt.
        checkPath.reset()
        checkPath.moveTo(0.25f * width, leftY * width)
        checkPath.lineTo(crossX * width, crossY * width)
        checkPath.lineTo(0.75f * width, width * rightY)
        pathMeasure.setPath(checkPath, false)
        pathToDraw.reset()
        // Only the drawn fraction of the check mark is copied into the path to draw
        pathMeasure.getSegment(0.0f, pathMeasure.length * checkFraction, pathToDraw)
    }
    // A draw fraction of 0 gives an empty segment and draws no mark, while 0.5 draws the first
    // half of its length.
    drawPath(drawingCache.pathToDraw, checkColor, style = checkStroke)
}
