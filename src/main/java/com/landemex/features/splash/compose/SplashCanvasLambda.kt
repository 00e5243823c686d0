/*
 * Draws one of three splash decorations, chosen by type. Type 0 draws a rounded stripe. Type 1
 * draws the content and then fading bands over its left and right edges. Any other type draws a
 * rounded rectangle filling the scope. For type 0, offset is an x position in pixels; for the
 * others it is a width or corner radius in dp. Each call returns Unit.
 */
package com.landemex.features.splash.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draw callbacks for the splash screen: a rounded stripe, faded side edges or a rounded background,
 * chosen by [type].
 */
class SplashCanvasLambda(
	private val offset: Float,
	private val type: Int,
	private val color: Color
) : (Any?) -> Any {

	/**
	 * Fixes type to 2, which falls into the rounded-background branch.
	 */
	constructor(color: Color, offset: Float) : this(offset, 2, color)

	override fun invoke(p1: Any?): Any {
		when (type) {
			0 -> {
				val canvas = p1 as DrawScope

				with(canvas) {
					// The stripe is four stripe widths wide and ends one width past offset.
					// Example: with a 10px width and an offset of 100, it spans 60 to 140.
					drawRoundRect(
						color = color,
						topLeft = Offset(
							x = offset - stripeWidth.toPx() * 3,
							y = 0f
						),
						size = Size(
							width = stripeWidth.toPx() * 4,
							height = stripeHeight.toPx()
						),
						cornerRadius = CornerRadius(
							stripeWidth.toPx(),
							stripeHeight.toPx() / 2
						)
					)
				}
			}
			1 -> {
				val drawScope = p1 as ContentDrawScope
				// The content is drawn first so that the bands lie over it.
				drawScope.drawContent()

				with(drawScope) {
					// Example: 16 dp at density 2 gives a 32px band on each side.
					val value = Dp(offset).toPx()
					val value2 = color.copy(alpha = 1f)
					val value3 = color.copy(alpha = 0f)
					// The left band fades from the opaque color at x = 0 to transparent at the
					// band's width. The right band mirrors this toward the right edge.
					val value4 = Brush.horizontalGradient(
						colors = listOf(value2, value3),
						startX = 0f,
						endX = value
					)
					drawRect(
						brush = value4,
						topLeft = Offset.Zero,
						size = Size(
							width = value,
							height = drawScope.size.height
						)
					)
					val value5 = Brush.horizontalGradient(
						colors = listOf(value3, value2),
						startX = drawScope.size.width - value,
						endX = drawScope.size.width
					)
					drawRect(
						brush = value5,
						topLeft = Offset(
							x = drawScope.size.width - value,
							y = 0f
						),
						size = Size(
							width = value,
							height = drawScope.size.height
						)
					)
					Unit
				}
			}
			else -> {
				val drawScope = p1 as DrawScope

				with(drawScope) {
					// The same pixel radius is used on both axes. With no size given, the
					// rectangle fills the whole scope.
					val radius = Dp(offset).toPx()
					drawRoundRect(
						color = color,
						cornerRadius = CornerRadius(
							radius,
							radius
						)
					)
				}
			}
		}

		return Unit
	}
}
