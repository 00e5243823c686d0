/*
 * Draws a single dashed vertical line down the horizontal centre of the view, with one paint built
 * at construction from density-scaled sizes.
 */
package com.ralvorio.core.design.util.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class VerticalDottedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val mLinePaint: Paint

    init {
        // Dash and gap length is 2dp in pixels, truncated, e.g. 6px at density 3.
        val dotIntervals =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
                .toInt()
        val lineWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
                .toInt()
        mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mLinePaint.color = -0x525253
        mLinePaint.strokeWidth = lineWidth.toFloat()
        // Equal on and off intervals give evenly spaced dashes, shifted by a phase of 1px.
        mLinePaint.pathEffect =
            DashPathEffect(floatArrayOf(dotIntervals.toFloat(), dotIntervals.toFloat()), 1f)
        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.strokeWidth = lineWidth.toFloat()
        setLayerType(LAYER_TYPE_SOFTWARE, mLinePaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the width centres the line, e.g. x = 5 for a 10px-wide view; it spans the full
        // height.
        val startX = width * 0.5f
        canvas.drawLine(startX, 0f, startX, height.toFloat(), mLinePaint)
    }


}
