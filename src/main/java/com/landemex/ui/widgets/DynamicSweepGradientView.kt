/*
 * Draws a filled half-ellipse whose sweep-gradient colours shift with a percent value from 0 to
 * 100. ColorGroup holds two colour pairs: percent blends the start colour between minStartColor
 * and maxStartColor, and the end colour between the two end colours. The result becomes the
 * paint's shader. Changing the colours, the percent or the size rebuilds the shader and
 * invalidates the view, and onDraw builds the arc bounds lazily. Colours and percent are kept
 * across instance-state saving in a Bundle that also wraps the superclass state.
 */
package com.landemex.ui.widgets

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

class DynamicSweepGradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {

    /**
     * Each field defaults to -1, the same fallback onRestoreInstanceState uses when a key is
     * missing.
     */
    data class ColorGroup(
        var minStartColor: Int = -1,
        var minEndColor: Int = -1,
        var maxStartColor: Int = -1,
        var maxEndColor: Int = -1
    )

    companion object {
        const val KEY_SUPER_STATE = "superState"
        const val KEY_MIN_START_COLOR = "minStartColor"
        const val KEY_MIN_END_COLOR = "minEndColor"
        const val KEY_MAX_START_COLOR = "maxStartColor"
        const val KEY_MAX_END_COLOR = "maxEndColor"
        const val KEY_PERCENT = "keyPercent"
    }

    private var colorGroup: ColorGroup? = ColorGroup()
    private var percent: Int = 0
    private val paint: Paint = Paint()
    private val colorEvaluator = ArgbEvaluator()
    /**
     * Null means onDraw must rebuild the bounds from the current measured size on its next call.
     */
    private var arcRect: RectF? = null

    init {
        paint.style = Paint.Style.FILL

        // Runs before measurement, so measuredWidth and measuredHeight are 0 and this first shader
        // is centred at (0, 0). The layout listener below rebuilds it once real sizes exist.
        updatePercent(0)

        viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                recomputeGradient()
                // Removed after the first call, so later layout passes don't rebuild the gradient.
                // Later size changes go through onSizeChanged instead.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
        colorGroup?.run {
            bundle.putInt(KEY_MIN_START_COLOR, minStartColor)
            bundle.putInt(KEY_MIN_END_COLOR, minEndColor)
            bundle.putInt(KEY_MAX_START_COLOR, maxStartColor)
            bundle.putInt(KEY_MAX_END_COLOR, maxEndColor)
        }
        bundle.putInt(KEY_PERCENT, percent)

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var stateparcel = state
        // A state that is not a Bundle was not produced by onSaveInstanceState here, so it passes
        // to the superclass unchanged.
        if (state is Bundle) {
            val minStartColor = state.getInt(KEY_MIN_START_COLOR, -1)
            val minEndColor = state.getInt(KEY_MIN_END_COLOR, -1)
            val maxStartColor = state.getInt(KEY_MAX_START_COLOR, -1)
            val maxEndColor = state.getInt(KEY_MAX_END_COLOR, -1)
            percent = state.getInt(KEY_PERCENT, 0)

            colorGroup = ColorGroup(
                minStartColor = minStartColor,
                minEndColor = minEndColor,
                maxStartColor = maxStartColor,
                maxEndColor = maxEndColor
            )

            updatePercent(percent)

            // Unwraps the nested superclass state so super receives exactly what it saved.
            stateparcel = state.getParcelable(KEY_SUPER_STATE)
        }
        super.onRestoreInstanceState(stateparcel)
    }

    fun updateColorGroup(colorGroup: ColorGroup) {
        this.colorGroup = colorGroup
        recomputeGradient()
    }

    fun updatePercent(percent: Int) {
        this.percent = percent
        recomputeGradient()
    }

    internal fun recomputeGradient() {
        // The fraction is percent / 100, blended per ARGB channel. For example, 25 gives a colour
        // a quarter of the way from the min colour to the max colour.
        val startColor = colorEvaluator.evaluate((percent) / 100f, colorGroup?.minStartColor, colorGroup?.maxStartColor) as Int
        val endColor = colorEvaluator.evaluate((percent) / 100f, colorGroup?.minEndColor, colorGroup?.maxEndColor) as Int

        // The centre is the middle of the right edge, for example (200, 50) for a 200x100 view,
        // which matches the arc centre used in onDraw.
        val gradient = SweepGradient(
            measuredWidth.toFloat(),
            (measuredHeight / 2).toFloat(),
            startColor,
            endColor
        )

        paint.setShader(gradient)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Clearing the bounds makes the next onDraw rebuild them for the new size.
        arcRect = null
        recomputeGradient()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (arcRect == null) {
            // Built on the first draw after each size change. For 200x100 this is (-100, -50, 500, 150): centre
            // (200, 50), the same point as the gradient centre.
            arcRect = RectF(
                (0 - measuredWidth/2).toFloat(),
                (0 - measuredHeight/2).toFloat(),
                (measuredWidth*2 + measuredWidth/2).toFloat(),
                (measuredHeight + measuredHeight/2).toFloat()
            )
        }
        arcRect?.let {
            // Starts at 90 degrees, which is straight down on the canvas, and sweeps 180 degrees
            // clockwise to straight up, so only the oval's left half is drawn. useCenter = true
            // fills that half as a wedge back to the centre.
            canvas.drawArc(it, 90f, 180f, true, paint)
        }
    }

}
