/*
 * Draws a tip-amount dial when used as a DrawScope lambda. It places a pointer just outside the
 * ring at the angle held in angleState, read in degrees clockwise from the top. It then paints a
 * ring, an inner disc, ticks and start and end amount labels, which all turn together by the
 * progress animation value. Last it paints a rounded indicator triangle over the pointer. Draw
 * order matters: the pointer background goes first, the rotated dial after it, and the indicator
 * last so it sits above both. Every dp and sp size is turned into pixels through the given density
 * on each call.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import android.content.Context
import android.graphics.Paint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.ralvorio.cashout.nesttipdial.R
import com.ralvorio.cashout.nesttipdial.data.NestTipDialColors
import com.ralvorio.core.models.Cents
import com.ralvorio.ui.util.toDollarsAndCentsString
import kotlin.math.cos
import kotlin.math.sin

/**
 * Implements the DrawScope function type, so an instance can be passed wherever a draw lambda is
 * expected; the state holders are read inside invoke, so each draw uses their values at that
 * moment.
 */
class NestTipDialCanvasDrawer(
    private val density: Density,
    private val angleState: MutableFloatState,
    private val colors: NestTipDialColors,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val tickCount: Int,
    private val tickStart: Float,
    private val tickEnd: Float,
    private val activeCents: Cents,
    private val centsValues: List<Cents>,
    private val context: Context,
    private val alphaState: State<Float>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val center = drawScope.size.center

        // Default to the smaller dimension (width or height), whichever is less
        val radius = minOf(drawScope.size.width, drawScope.size.height) / 2.0f

        val tickRadius = PointerWidth

        val rotationAngle = angleState.floatValue
        val rotationAngleRad = Math.toRadians(rotationAngle.toDouble()).toFloat()

        // Distance of the pointer from the dial center, never negative
        val pointerDistance = (with(density) { 2.dp.toPx() } + radius).coerceAtLeast(0f)

        // The angle runs clockwise from straight up: 0 degrees gives (center.x, center.y -
        // pointerDistance) and 90 gives (center.x + pointerDistance, center.y); the minus on y is
        // needed because screen y grows downward.
        val pointerCenter = Offset(
            x = center.x + sin(rotationAngleRad) * pointerDistance,
            y = center.y - pointerDistance * cos(rotationAngleRad)
        )

        // The path is only translated below, never rotated, so its shape keeps the same screen
        // orientation at every angle.
        val pointerPath = getPointerPath(
            pointerWidth = PointerWidth,
            pointerHeight = PointerHeight
        )

        // Draw the Pointer triangle
        drawScope.withTransform(
            transformBlock = {
                translate(
                    left = pointerCenter.x,
                    top = pointerCenter.y
                )
            }
        ) {
            drawPath(
                path = pointerPath,
                color = colors.pointerBackgroundColor,
                style = Fill
            )
        }

        // Draw the Dial Background, ticks and labels
        drawScope.withTransform(
            transformBlock = {
                rotate(
                    degrees = progress.value,
                    pivot = center
                )
            }
        ) {
            // Outer disc in ringColor; the smaller disc drawn next covers its middle, so only a
            // band of this color shows.
            drawCircle(
                color = colors.ringColor,
                radius = radius,
                center = center
            )

            // Inner radius is (smaller side - 80dp) / 2, which equals radius - 40dp and leaves a
            // 40dp ring; e.g. a 300px square at density 1 gives 150 and 110.
            drawCircle(
                color = colors.backgroundColor,
                radius = (minOf(drawScope.size.width, drawScope.size.height) - with(density) { 80.dp.toPx() }) / 2.0f,
                center = center
            )

            // Draw all ticks
            (0..tickCount).forEach { i ->
                val progress = i.toFloat() / tickCount.toFloat()
                // The range is inclusive, so tickCount + 1 ticks are drawn, the first exactly at
                // tickStart and the last at tickEnd; e.g. tickCount 4 from -120 to 120 gives -120,
                // -60, 0, 60, 120. tickCount must be above zero, or the fraction divides by zero.
                val angle = tickStart + progress * (tickEnd - tickStart)

                drawTick(
                    drawScope = drawScope,
                    centsForHighlight = activeCents,
                    radius = radius,
                    angle = angle,
                    i = i,
                    tickCount = tickCount,
                    tickStart = tickStart,
                    tickEnd = tickEnd,
                    density = density,
                    ringColor = colors.ringTickColor
                )
            }

            // With an empty list both labels fall back to 0, which counts as a whole amount below.
            val startCentsLabel = centsValues.firstOrNull()?.value ?: 0
            val endCentsLabel = centsValues.lastOrNull()?.value ?: 0

            val innerOffset = with(density) { 5.dp.toPx() }
            // Amounts with leftover cents use CentsAmountLabelInset and whole-dollar amounts use
            // WholeAmountLabelInset; e.g. 1250 has 50 left over and 1200 has none. Each label
            // picks its inset on its own.
            val startInnerOffset = if (startCentsLabel % 100 != 0) {
                with(density) { CentsAmountLabelInset.toPx() }
            } else {
                with(density) { WholeAmountLabelInset.toPx() }
            }
            val endInnerOffset = if (endCentsLabel % 100 != 0) {
                with(density) { CentsAmountLabelInset.toPx() }
            } else {
                with(density) { WholeAmountLabelInset.toPx() }
            }

            val labelBaseOffset = with(density) { 7.dp.toPx() }
            // Labels are placed on a circle 5dp inside the outer edge of the ring.
            val labelRadius = radius - innerOffset

            // Start value label offset
            val startAngleCoordinates = calculatePolarOffset(
                tickStart,
                labelRadius,
                startInnerOffset,
                labelBaseOffset
            )

            // End value label offset, inset to the other side
            val endAngleCoordinates = calculatePolarOffset(
                tickEnd,
                labelRadius,
                -endInnerOffset,
                labelBaseOffset
            )

            // A new Paint is built and the font looked up on every draw; centered alignment makes
            // the x coordinate the middle of the text, and alphaState in 0..1 is scaled to 0..255,
            // e.g. 0.5 becomes 127.
            val paint = Paint().apply {
                color = colors.textColor.toArgb()
                textSize = drawScope.run { 14.sp.toPx() }
                textAlign = Paint.Align.CENTER
                typeface = ResourcesCompat.getFont(context, R.font.figtree_regular)
                alpha = (alphaState.value * 255).toInt()
            }

            // The native canvas still carries the rotation set up above, so the labels turn with
            // the dial; the flag passed to the formatter is true only when the amount has leftover
            // cents.
            drawIntoCanvas { canvas ->
                canvas.nativeCanvas.drawText(
                    startCentsLabel.toDollarsAndCentsString(startCentsLabel % 100 != 0),
                    center.x + startAngleCoordinates.x,
                    center.y + startAngleCoordinates.y,
                    paint
                )
                canvas.nativeCanvas.drawText(
                    endCentsLabel.toDollarsAndCentsString(endCentsLabel % 100 != 0),
                    center.x + endAngleCoordinates.x,
                    center.y + endAngleCoordinates.y,
                    paint
                )
            }
        }

        // Built in the same local coordinates as the pointer path, so both line up after the same
        // translation.
        val indicatorPath = getIndicatorPath(
            pointerWidth = PointerWidth,
            pointerHeight = PointerHeight
        )

        // Draw the rounded indicator triangle on top of the pointer
        drawScope.withTransform(
            transformBlock = {
                translate(
                    left = pointerCenter.x,
                    top = pointerCenter.y
                )
            }
        ) {
            drawPath(
                path = indicatorPath,
                color = colors.ringFillColor,
                style = Fill
            )
        }
    }

    /**
     * Returns a closed four-sided shape from y = 0 down to 0.4 times the height, narrower on top
     * (1.6 widths) than at the bottom (2 widths); e.g. width 10px and height 20px gives (-10,8),
     * (-8,0), (8,0), (10,8).
     */
    private fun getPointerPath(
        pointerWidth: Dp,
        pointerHeight: Dp
    ): Path {
        // The path is built around the 0,0 coordinate and translated to the pointer center when drawn
        val pointerWidthPx = with(density) { pointerWidth.toPx() }
        val pointerHeightPx = with(density) { pointerHeight.toPx() }

        val topLeft = Offset(x = -pointerWidthPx * 0.8f, y = 0f)
        val topRight = Offset(x = 0.8f * pointerWidthPx, y = 0f)
        val bottomY = 0.4f * pointerHeightPx
        val bottomLeft = Offset(x = -pointerWidthPx * 1.0f, y = bottomY)
        val bottomRight = Offset(x = pointerWidthPx * 1.0f, y = bottomY)

        return Path().apply {
            moveTo(bottomLeft.x, bottomLeft.y)
            lineTo(topLeft.x, topLeft.y)
            lineTo(topRight.x, topRight.y)
            lineTo(bottomRight.x, bottomRight.y)
            close()
        }
    }

    /**
     * Returns a downward-pointing triangle with corners (-0.8w, 0), (0, h), (0.8w, 0), each
     * rounded by up to 3dp; it reaches the full height h, deeper than the pointer shape's 0.4h.
     */
    private fun getIndicatorPath(
        pointerWidth: Dp,
        pointerHeight: Dp
    ): Path {
        val pointerWidthPx = with(density) { pointerWidth.toPx() }
        val pointerHeightPx = with(density) { pointerHeight.toPx() }
        val cornerRadius = with(density) { 3.dp.toPx() }

        val points = listOf(
            Offset(x = -pointerWidthPx * 0.8f, y = 0f),
            Offset(x = 0f, y = pointerHeightPx),
            Offset(x = 0.8f * pointerWidthPx, y = 0f)
        )

        // Triangle whose corners are rounded with quadratic curves
        return Path().apply {
            if (points.isNotEmpty()) {
                val size = points.size
                for (index in 0 until size) {
                    // Neighbours wrap around the list; adding size before the modulo makes index
                    // 0's previous point the last one instead of a negative index.
                    val previous = points[(index - 1 + size) % size]
                    val current = points[index]
                    val next = points[(index + 1) % size]

                    val toPrevious = previous - current
                    val toNext = next - current

                    // Each rounding is capped at half its edge so the two curves on one edge
                    // cannot overlap; e.g. a 16px edge keeps the 3px radius, but a 4px edge would
                    // cap it at 2px.
                    val previousCorner = minOf(cornerRadius, toPrevious.getDistance() / 2)
                    val nextCorner = minOf(cornerRadius, toNext.getDistance() / 2)

                    // The curve starts on the edge toward the previous point and ends on the edge
                    // toward the next, with the sharp corner itself as the control point.
                    val cornerStart = current + toPrevious.normalize() * previousCorner
                    val cornerEnd = current + toNext.normalize() * nextCorner

                    // The first corner starts the contour; later ones draw the straight edge up to
                    // their start, and close() adds the last edge back to the first start.
                    if (index == 0) {
                        moveTo(cornerStart.x, cornerStart.y)
                    } else {
                        lineTo(cornerStart.x, cornerStart.y)
                    }
                    quadraticBezierTo(current.x, current.y, cornerEnd.x, cornerEnd.y)
                }
                close()
            }
        }
    }
}
