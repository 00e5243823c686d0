/*
 * Draws a breakdown diagram: a solid vertical line at 20% of the width and two dotted horizontal
 * branches from it to the right edge, one at mid-height and one at the line's lower end. The three
 * paths are rebuilt in onMeasure from the measured size and only stroked in onDraw, so drawing
 * never recomputes geometry. The branch geometry comes from
 * CardTermsAndConditionsViewState.makeBreakdownBranchPath, which gets the target path and the two
 * end points.
 */
package com.ralvorio.card.screens.balancebreakdown.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Paint.Cap.SQUARE
import android.graphics.Paint.Join.ROUND
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.ralvorio.card.screens.termsandconditions.CardTermsAndConditionsViewState
import com.ralvorio.core.design.util.extensions.dpToPx

/**
 * A custom view that represents a graph-like amounts breakdown.
 */
internal class AmountBreakdownView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0,
) : View(
    context, 
    attrs, 
    defStyleAttr
) {
    companion object {}

    /**
     * Main path is drawn solid; both branch paths share one dotted paint.
     */
    private val mainPath = Path()
    private val branchPath1 = Path()
    private val branchPath2 = Path()

    private val mainPathPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFC5C5C5.toInt()
        strokeWidth = context.dpToPx(3).toFloat()
        style = Paint.Style.STROKE
    }

    private val branchPathPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFC5C5C5.toInt()
        strokeWidth = context.dpToPx(3).toFloat()
        style = Paint.Style.STROKE
        strokeCap = SQUARE
        strokeJoin = ROUND
        // A zero-length dash with a square cap and a 12dp gap draws a dot of stroke width every
        // 12dp instead of a continuous line.
        pathEffect = DashPathEffect(floatArrayOf(0.0f, 2 * context.dpToPx(6).toFloat()), 0.0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawPath(mainPath, mainPathPaint)
        canvas.drawPath(branchPath1, branchPathPaint)
        canvas.drawPath(branchPath2, branchPathPaint)
    }

    /**
     * Each measure pass resets the paths, so repeated passes replace the geometry rather than
     * adding to it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val topDot = measuredWidth * 0.2f to (0 + 0).toFloat()
        // The main line ends 10 pixels above the bottom; these are raw pixels, not dp. With width
        // 200 and height 100 it runs from (40, 0) to (40, 90).
        val bottomDot = measuredWidth * 0.2f to (measuredHeight - 10).toFloat()

        mainPath.apply {
            reset()
            moveTo(topDot.first, topDot.second)
            lineTo(bottomDot.first, bottomDot.second)
            close()
        }

        // Branches start on the main line's x and end at the right edge: with width 200 and height
        // 100 they run from (40, 50) to (200, 50) and from (40, 90) to (200, 90).
        val firstBranch = measuredWidth * 0.2f to measuredHeight * 0.5f
        val secondBranch = measuredWidth.toFloat() to measuredHeight * 0.5f
        val thirdBranch = measuredWidth * 0.2f to (measuredHeight - 10).toFloat()
        val fourthBranch = measuredWidth.toFloat() to (measuredHeight - 10).toFloat()

        CardTermsAndConditionsViewState.makeBreakdownBranchPath(branchPath1, firstBranch, secondBranch)

        CardTermsAndConditionsViewState.makeBreakdownBranchPath(branchPath2, thirdBranch, fourthBranch)
    }
}
