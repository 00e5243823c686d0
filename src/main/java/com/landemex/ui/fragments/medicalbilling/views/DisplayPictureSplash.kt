/*
 * Draws a centred circle filled with a gradient whose radius and opacity pulse once when animated.
 * onMeasure enlarges the view by a fixed border beyond its measure spec. animateDisplayPicture
 * drives currentRadius and circleAlpha through two value animators, and each animator redraws the
 * view on every update. Both fields start at zero, so nothing is visible until an animation has
 * run. Call it after layout, because the radii are computed from width.
 */
package com.landemex.ui.fragments.medicalbilling.views

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat

import com.landemex.R

class DisplayPictureSplash @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Only the alpha animator sets this, and its initial 0 keeps the circle fully transparent
     * before any animation.
     */
    private var circleAlpha: Int = 0
    private var currentRadius: Float = 0f

    private val ralvorioBodyPaint: Paint = Paint()
    private var animatorSet = AnimatorSet()

    init {
        val color1 = ContextCompat.getColor(context, R.color.ralvorio_body)
        val color2 = ContextCompat.getColor(context, R.color.ralvorio_royal)
        // The gradient coordinates are fixed pixels rather than the view size: colours blend
        // across x 0 to 200 and then mirror, so a wide view shows repeated bands.
        ralvorioBodyPaint.shader = LinearGradient(
            LINEAR_GRADIENT_X_START, LINEAR_GRADIENT_Y_START,
            LINEAR_GRADIENT_X_END, LINEAR_GRADIENT_Y_END,
            color1, color2, Shader.TileMode.MIRROR
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()

        canvas?.save()

        // The paint alpha multiplies the gradient colours, which dims the whole circle evenly.
        ralvorioBodyPaint.alpha = circleAlpha
        canvas?.drawCircle(centerX, centerY, currentRadius, ralvorioBodyPaint)

        canvas?.restore()
    }

    // Measure this view to the given dimensions + BORDER_WIDTH_MAX
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec) + BORDER_WIDTH_MAX,
            MeasureSpec.getSize(heightMeasureSpec) + BORDER_WIDTH_MAX
        )
    }

    fun showSplashImmediate() {
        animateDisplayPicture(ANIMATION_DURATION_IMMEDIATE)
    }

    fun animateDisplayPicture(duration: Long = ANIMATION_DURATION) {
        // A call made while a pulse is still running is dropped rather than restarting the pulse.
        if (animatorSet.isRunning) return

        // For width 300, the start radius is (300 - 80) / 2 = 110 and the end radius is 150.
        // Integer division happens before the conversion to float, so odd widths lose the half
        // pixel.
        val startRadius = ((width - BORDER_WIDTH_MIN) / 2).toFloat()
        val endRadius = (width / 2).toFloat()

        // The radius grows out and back while alpha dips from 255 to 100 and returns, so the
        // circle is faintest at its largest. Sharing one set keeps the two animators in step.
        val radiusAnimator = ValueAnimator.ofFloat(startRadius, endRadius, startRadius)
        val alphaAnimator = ValueAnimator.ofInt(END_ALPHA, START_ALPHA, END_ALPHA)

        radiusAnimator.addUpdateListener {
            currentRadius = it.animatedValue as Float
            invalidate()
        }
        alphaAnimator.addUpdateListener {
            circleAlpha = it.animatedValue as Int
            invalidate()
        }

        // A fresh set is built on each call, so animators and listeners from an earlier pulse are
        // never reused.
        animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        // With a duration of 0, the animators jump straight to their final values, which leaves an
        // opaque circle at the start radius.
        animatorSet.duration = duration
        animatorSet.playTogether(radiusAnimator, alphaAnimator)
        animatorSet.start()
    }

    companion object {
        private const val END_ALPHA = 255
        private const val START_ALPHA = 100
        private const val LINEAR_GRADIENT_X_START = 0f
        private const val LINEAR_GRADIENT_Y_START = 0f
        private const val LINEAR_GRADIENT_X_END = 200f
        private const val LINEAR_GRADIENT_Y_END = 0f
        private const val VISIBLE_BORDER_WIDTH = 20

        /**
         * This 80 px inset sets the circle's start diameter to the width minus 80.
         */
        private const val BORDER_WIDTH_MIN = VISIBLE_BORDER_WIDTH * 4

        private const val BORDER_WIDTH_MAX = BORDER_WIDTH_MIN + VISIBLE_BORDER_WIDTH

        private const val ANIMATION_DURATION = 1500L
        private const val ANIMATION_DURATION_IMMEDIATE = 0L
    }
}
