package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset

/**
 * Applies [animatedValue] to a graphics layer or returns it as a vertical offset; [kind] selects which.
 */
class AnimatedLayerModifier(
	private val animatedValue: Animatable<Float, AnimationVector1D>,
	private val kind: Int
) : (Any) -> Any {
	/**
	 * Kind 1 returns an IntOffset. Every other kind changes the GraphicsLayerScope and returns
	 * Unit, so the receiver must be that scope.
	 */
	override fun invoke(receiver: Any): Any {
		when (kind) {
			0 -> (receiver as GraphicsLayerScope).alpha = animatedValue.value
			// toInt truncates toward zero, e.g. 12.7 gives a 12 px offset.
			1 -> return IntOffset(0, animatedValue.value.toInt())
			2 -> (receiver as GraphicsLayerScope).scaleX = animatedValue.value
			3 -> (receiver as GraphicsLayerScope).alpha = animatedValue.value
			else -> with(receiver as GraphicsLayerScope) {
				scaleY = animatedValue.value
				// scale from the top edge
				transformOrigin = TransformOrigin(TransformOrigin.Center.pivotFractionX, 0f)
			}
		}
		return Unit
	}
}
