/*
 * Turns one animated state value into a Compose callback result, chosen by type. Types 1, 4 and 6
 * give a horizontal IntOffset from a Dp. Types 0 and 2, and any value not listed, give a vertical
 * IntOffset. Type 3 tints the drawn content with a Color, and type 5 sets the layer alpha from a
 * number. If state.value does not hold the type a branch casts to, a ClassCastException is thrown.
 */
package com.landemex.features.splash.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Offset, layer and draw callbacks driven by an animated [state]; [type] selects the callback.
 */
class SplashMotionLambda(
	private val state: State<*>,
	private val type: Int
) : (Any?) -> Any {

	override fun invoke(receiver: Any?): Any {
		return when (type) {
			0 -> {
				val density = receiver as Density
				density.run {
					// The Dp is rounded to whole pixels at the current density; for example, 8 dp
					// at density 2.5 gives 20px.
					IntOffset(
						x = 0,
						y = (state.value as Dp).roundToPx()
					)
				}
			}
			1 -> {
				val density = receiver as Density
				density.run {
					IntOffset(
						x = (state.value as Dp).roundToPx(),
						y = 0
					)
				}
			}
			2 -> {
				val density = receiver as Density
				density.run {
					IntOffset(
						x = 0,
						y = (state.value as Dp).roundToPx()
					)
				}
			}
			3 -> {
				val drawScope = receiver as ContentDrawScope
				drawScope.drawContent()
				// Modulate multiplies the content's colors by the state color, so white leaves the
				// content unchanged and a darker color dims it.
				drawScope.drawRect(
					color = state.value as Color,
					blendMode = BlendMode.Modulate
				)
				Unit
			}
			4 -> {
				val density = receiver as Density
				density.run {
					IntOffset(
						x = (state.value as Dp).roundToPx(),
						y = 0
					)
				}
			}
			5 -> {
				val layerScope = receiver as GraphicsLayerScope
				// Casting to Number accepts a Float state or any other numeric state.
				layerScope.alpha = (state.value as Number).toFloat()
				Unit
			}
			6 -> {
				val density = receiver as Density
				density.run {
					IntOffset(
						x = (state.value as Dp).roundToPx(),
						y = 0
					)
				}
			}
			else -> {
				val density = receiver as Density
				density.run {
					IntOffset(
						x = 0,
						y = (state.value as Dp).roundToPx()
					)
				}
			}
		}
	}
}
