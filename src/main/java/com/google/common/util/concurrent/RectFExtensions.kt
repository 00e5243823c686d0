@file:JvmName("RectFExtensions")

package com.google.common.util.concurrent

import android.graphics.RectF
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/** Returns [RectF.left] when [isLeft] is true, otherwise [RectF.right]. */
public fun RectF.horizontalEdge(isLeft: Boolean): Float = if (isLeft) left else right

/**
 * Sets the bounds to the bounding rectangle of this rectangle when rotated around its center.
 *
 * @param angle The angle (in degrees) by which the rectangle should be conceptually rotated.
 */
@Suppress("MagicNumber")
public fun RectF.setToRotatedBounds(angle: Float) {
  // Angles are in degrees; any value works, and the remainder checks below also match negative
  // multiples.
  when {
    // A multiple of 180 degrees maps the axis-aligned box onto itself, so the bounds are left as
    // they are.
    angle % 180f == 0f -> return
    // At odd multiples of 90 degrees, width and height swap around the same center; a square stays
    // unchanged.
    angle % 90f == 0f -> {
      if (width() == height()) {
        return
      }
      setFromNumbers(
        centerX() - height() / 2f,
        centerY() - width() / 2f,
        centerX() + height() / 2f,
        centerY() + width() / 2f,
      )
    }
    else -> {
      val radians = Math.toRadians(angle.toDouble())

      val rotateMatrix00 = cos(radians)
      val rotateMatrix01 = -sin(radians)
      val rotateMatrix10 = sin(radians)
      val rotateMatrix11 = cos(radians)

      // The bounding box of a rotated w x h box is |w cos| + |h sin| wide; for 4 x 2 at 30 degrees
      // this gives 3.46 + 1.0 = 4.46.
      val newWidth =
        abs(width() * rotateMatrix00) + abs(height() * rotateMatrix01)

      val newHeight =
        abs(width() * rotateMatrix10) + abs(height() * rotateMatrix11)

      // The Double results go through setFromNumbers, which converts them to Float.
      setFromNumbers(
        centerX() - newWidth / 2.0,
        centerY() - newHeight / 2,
        centerX() + newWidth / 2.0,
        centerY() + newHeight / 2,
      )
    }
  }
}

/**
 * Helper method that performs an explicit conversion of the specified
 * `left`, `top`, `right`, and `bottom` to [Float] before calling
 * [set], so that boxed [Number] values can be passed directly.
 */
public fun RectF.setFromNumbers(
  left: Number,
  top: Number,
  right: Number,
  bottom: Number,
) {
  set(
    left.toFloat(),
    top.toFloat(),
    right.toFloat(),
    bottom.toFloat(),
  )
}

/** Modifies this [RectF] in-place by adding [deltaX] to [left] and [right],
 * and [deltaY] to [top] and [bottom]. */
public fun RectF.offsetBy(
  deltaX: Float,
  deltaY: Float,
) {
  left += deltaX
  top += deltaY
  right += deltaX
  bottom += deltaY
}
