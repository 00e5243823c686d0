/*
 * Draws a filled half-ellipse with a sweep gradient whose colors are blended between a min and a
 * max pair by a percent. updateGradient turns colorGroup and percent into the paint's shader, and
 * onDraw fills a cached arc with it. The shader is rebuilt only at construction, at first layout
 * and on state restore, not when colorGroup or percent is assigned.
 */
package com.ralvorio.ui.widgets

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import com.ralvorio.core.utils.BundleUtils.getParcelableCompat

class DynamicSweepGradientView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Start and end colors used at percent 0 (min) and at percent 100 (max); every field defaults
     * to white.
     */
    data class ColorGroup(
        val minStartColor: Int = Color.WHITE,
        val minEndColor: Int = Color.WHITE,
        val maxStartColor: Int = Color.WHITE,
        val maxEndColor: Int = Color.WHITE
    )

    /**
     * Bundle keys shared by save and restore, so a key must match in both.
     */
    private companion object {
        const val KEY_SUPER_STATE = "superState"
        const val KEY_MIN_START_COLOR = "minStartColor"
        const val KEY_MIN_END_COLOR = "minEndColor"
        const val KEY_MAX_START_COLOR = "maxStartColor"
        const val KEY_MAX_END_COLOR = "maxEndColor"
        const val KEY_PERCENT = "keyPercent"
    }

    private val argbEvaluator = ArgbEvaluator()
    private val paint = Paint().also {
        it.style = Paint.Style.FILL
    }

    var colorGroup: ColorGroup? = ColorGroup()

    /**
     * Divided by 100 in updateGradient, so 50 blends each color halfway between its min and max.
     */
    var percent: Int = 0

    private var bounds: RectF? = null

    init {
        updateGradient()
        // The measured size is still zero during init, so the gradient is rebuilt after the first
        // layout, and then the listener removes itself.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                updateGradient()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    // Blends the min and max colors by the current percent and applies the resulting sweep gradient.
    private fun updateGradient() {
        val frac = percent / 100f

        val startColor = argbEvaluator.evaluate(
            frac, colorGroup?.minStartColor, colorGroup?.maxStartColor
        ) as Int
        val endColor = argbEvaluator.evaluate(
            frac, colorGroup?.minEndColor, colorGroup?.maxEndColor
        ) as Int

        // The center is the middle of the right edge, the same point as the arc's center in
        // onDraw.
        val sweepGradient = SweepGradient(measuredWidth.toFloat(), (measuredHeight / 2).toFloat(), startColor, endColor)
        paint.shader = sweepGradient
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Computed only on the first draw, so later size changes keep this rectangle. For a 100x40
        // view it is (-50,-20,250,60): an oval 300 by 80 centered at (100,20).
        if (bounds == null) {
            bounds = RectF(
                (0 - measuredWidth / 2).toFloat(),
                (0 - measuredHeight / 2).toFloat(),
                (measuredWidth * 2 + measuredWidth / 2).toFloat(),
                (measuredHeight + measuredHeight / 2).toFloat()
            )
        }

        // Full circle will go from [0]angle to [360]angle, half circle should go from [90]angle to [270]angle.
        val angle = 90f
        // Angles run clockwise from the positive x axis, so the sweep goes from straight down
        // through the left to straight up, and useCenter closes it through the center.
        val sweepAngle = 180f
        bounds?.let { canvas.drawArc(it, angle, sweepAngle, true, paint) }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var superState = state
        // Only a Bundle is unpacked; any other state goes straight to the superclass. Missing
        // colors default to white and a missing percent to 0.
        if (superState is Bundle) {
            val bundle = superState
            val minStartColor = bundle.getInt(KEY_MIN_START_COLOR, Color.WHITE)
            val minEndColor = bundle.getInt(KEY_MIN_END_COLOR, Color.WHITE)
            val maxStartColor = bundle.getInt(KEY_MAX_START_COLOR, Color.WHITE)
            val maxEndColor = bundle.getInt(KEY_MAX_END_COLOR, Color.WHITE)
            val percent = bundle.getInt(KEY_PERCENT)

            colorGroup = ColorGroup(minStartColor, minEndColor, maxStartColor, maxEndColor)
            this.percent = percent
            updateGradient()

            superState = bundle.getParcelableCompat(KEY_SUPER_STATE)
        }
        super.onRestoreInstanceState(superState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())

        // Colors are written only when colorGroup is non-null; restoring such a bundle then gives
        // an all-white group.
        colorGroup?.apply {
            bundle.putInt(KEY_MIN_START_COLOR, this.minStartColor)
            bundle.putInt(KEY_MIN_END_COLOR, this.minEndColor)
            bundle.putInt(KEY_MAX_START_COLOR, this.maxStartColor)
            bundle.putInt(KEY_MAX_END_COLOR, this.maxEndColor)
        }
        bundle.putInt(KEY_PERCENT, percent)
        return bundle
    }
}
