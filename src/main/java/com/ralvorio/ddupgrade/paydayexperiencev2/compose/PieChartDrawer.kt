/*
 * Holds one of two jobs, picked by kind, which the public constructors set. Kind 0 draws a
 * three-slice pie chart into a DrawScope. Kind 1 places two Placeables in a PlacementScope. The
 * generic fields hold different values for each job, so each branch of invoke must cast them in
 * the same order the matching constructor stored them.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * With a [PayDayExperienceV2ViewState], draws a pie chart of the spent, sent and added card amounts,
 * inset from the canvas edge, with divider lines when more than one amount is nonzero.
 * With two [Placeable]s, places each one horizontally centered on its given x position.
 */
internal class PieChartDrawer private constructor(
	private val kind: Int,
	private val first: Any,
	private val firstValue: Float,
	private val second: Any,
	private val secondValue: Float
) : (Any) -> Unit {

	/**
	 * Placement mode stores each placeable with its center x.
	 */
	constructor(
		firstPlaceable: Placeable,
		firstCenterX: Float,
		secondPlaceable: Placeable,
		secondCenterX: Float
	) : this(1, firstPlaceable, firstCenterX, secondPlaceable, secondCenterX)

	/**
	 * Drawing mode stores the inset in firstValue, the progress in second and the divider width in
	 * secondValue, and invoke unpacks them in that order.
	 */
	constructor(
		viewState: PayDayExperienceV2ViewState,
		radiusInset: Float,
		dividerWidth: Float,
		animatedProgress: Animatable<Float, AnimationVector1D>
	) : this(0, viewState, radiusInset, animatedProgress, dividerWidth)

	override fun invoke(receiver: Any) {
		when (kind) {
			0 -> {
				val scope = receiver as DrawScope
				val viewState = first as PayDayExperienceV2ViewState
				@Suppress("UNCHECKED_CAST")
				val animatedProgress = second as Animatable<Float, AnimationVector1D>
				val radiusInset = firstValue
				val dividerWidth = secondValue

				// Null amounts count as zero, and negative amounts are drawn by their size.
				val ddSpentValue = abs(viewState.paydayExperienceData.ddSpentAmount?.value ?: 0f)
				val ddSentValue = abs(viewState.paydayExperienceData.ddSentAmount?.value ?: 0f)
				val addedCardValue = abs(viewState.paydayExperienceData.addedCardAvailableBalance?.value ?: 0f)
				val totalValue = ddSpentValue + ddSentValue + addedCardValue

				// If all three amounts are zero, nothing is drawn.
				if (totalValue > 0) {
					val validDataCount = listOf(ddSpentValue, ddSentValue, addedCardValue).count { it > 0 }
					val canvasWidth = scope.size.width
					val canvasHeight = scope.size.height
					val canvasCenterX = canvasWidth / 2
					val canvasCenterY = canvasHeight / 2
					// For a 300×200 canvas with inset 10, the radius is 100 − 10 = 90. The rect
					// then spans 60..240 horizontally and 10..190 vertically.
					val radius = (min(canvasWidth, canvasHeight) / 2f) - radiusInset
					val rect = Rect(
						left = canvasCenterX - radius,
						top = canvasCenterY - radius,
						right = canvasCenterX + radius,
						bottom = canvasCenterY + radius
					)
					// collects the angles where divider lines are drawn
					val gapAngles = ArrayList<Float>()
					// The first slice starts at −90°, which is twelve o'clock. Each returned end
					// angle becomes the next slice's start, so the slices follow on clockwise.
					val spentEndAngle = drawPieSlice(
						scope, ddSpentValue, totalValue, -90f, SpentColor, rect, animatedProgress.value, gapAngles
					)
					val sentEndAngle = drawPieSlice(
						scope, ddSentValue, totalValue, spentEndAngle, SentColor, rect, animatedProgress.value, gapAngles
					)
					drawPieSlice(
						scope, addedCardValue, totalValue, sentEndAngle, cardColor, rect, animatedProgress.value, gapAngles
					)

					// Dividers are drawn only when at least two amounts are nonzero.
					if (validDataCount > 1) {
						gapAngles.forEach { angle ->
							val angleInRadians = Math.toRadians(angle.toDouble())
							// Angle 0 ends at (centerX + radius, centerY). Because y grows
							// downward, positive angles run clockwise, matching the slices.
							val xEnd = radius * cos(angleInRadians).toFloat() + canvasCenterX
							val yEnd = radius * sin(angleInRadians).toFloat() + canvasCenterY

							scope.drawLine(
								color = Color.White,
								start = Offset(x = canvasCenterX, y = canvasCenterY),
								end = Offset(x = xEnd, y = yEnd),
								strokeWidth = dividerWidth,
								cap = StrokeCap.Round
							)
						}
					}
				}
			}
			else -> {
				val placementScope = receiver as PlacementScope
				with(placementScope) {
					val firstPlaceable = first as Placeable
					// Width is halved with integer division before it is subtracted. Example:
					// center 100 and width 41 give x = 100 − 20 = 80.
					firstPlaceable.place((firstValue - firstPlaceable.width / 2).toInt(), 0)
					val secondPlaceable = second as Placeable
					secondPlaceable.place((secondValue - secondPlaceable.width / 2).toInt(), 0)
				}
			}
		}
	}
}
