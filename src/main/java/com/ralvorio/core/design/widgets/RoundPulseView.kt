/*
 * Shows an indicator dot that is either pulsing with a growing ring or sitting idle. setPulsing
 * switches between the two states. Pulsing shows the ring, colours a shared round drawable with
 * the pulse colour, halves the dot size and starts an endless reversing scale animation on the
 * ring. Idle hides the ring, shows either the idle drawable from XML at full dot size or the
 * shared drawable recoloured, and cancels the animation. The pulsing flag lets the animation
 * restart after a detach has cancelled it.
 */
package com.ralvorio.core.design.widgets

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralvorio.core.design.R

class RoundPulseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    private val pulseRing: ImageView
    private val indicatorDot: ImageView
    private val pulseColor = ColorStateList.valueOf(context.getColor(R.color.ralvorio_color_secondary_600))
    private val idleColor = ColorStateList.valueOf(context.getColor(R.color.ralvorio_color_secondary_400))
    private var idleDrawable: Drawable? = null
    /**
     * A single GradientDrawable serves both states and is recoloured with setColor on each switch.
     */
    private val indicatorBackground = context.getDrawable(R.drawable.pulse_off_bg) as GradientDrawable
    private val pulseAnimator: ObjectAnimator
    private var pulsing = false
    /**
     * Read from the dimension on every access and truncated to whole pixels. Pulsing uses half of
     * it with integer division, so a 25 px dimension gives a 12 px dot.
     */
    private val pulseOffDrawableIndicatorSize: Int
        get() {
            return context.resources.getDimension(R.dimen.dot_size_pulse).toInt()
        }

    init {
        val view = inflate(getContext(), R.layout.view_round_pulse, this)
        pulseRing = view.findViewById(R.id.pulse_ring)
        indicatorDot = view.findViewById(R.id.indicator_dot)

        // Animates the ring from its current scale to 2.0 on both axes. With REVERSE and INFINITE
        // it grows for 1500 ms, shrinks back for 1500 ms, and repeats until cancelled.
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            pulseRing,
            PropertyValuesHolder.ofFloat("scaleX", 2.0f),
            PropertyValuesHolder.ofFloat("scaleY", 2.0f)
        )
        pulseAnimator.repeatCount = ObjectAnimator.INFINITE
        pulseAnimator.repeatMode = ObjectAnimator.REVERSE
        pulseAnimator.duration = 1500L

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.RoundPulseView, 0, 0).apply {
                // Takes the first attribute of the RoundPulseView styleable. It stays null when
                // the attribute is not set, which selects the recoloured-background idle look.
                idleDrawable = getDrawable(0)
                recycle()
            }
        }
    }

    fun setPulsing(value: Boolean) {
        pulsing = value
        if (value) {
            pulseRing.visibility = ImageView.VISIBLE
            indicatorBackground.setColor(pulseColor)
            indicatorDot.setImageDrawable(indicatorBackground)
            indicatorDot.layoutParams.height = pulseOffDrawableIndicatorSize / 2
            indicatorDot.layoutParams.width = pulseOffDrawableIndicatorSize / 2
            indicatorDot.requestLayout()
            pulseAnimator.start()
        } else {
            pulseRing.visibility = ImageView.GONE
            val drawable = idleDrawable
            // In this branch only the colour changes, and the dot's layout size is left as it was.
            if (drawable == null) {
                indicatorBackground.setColor(idleColor)
                indicatorDot.setImageDrawable(indicatorBackground)
            } else {
                indicatorDot.setImageDrawable(drawable)
                indicatorDot.layoutParams.height = pulseOffDrawableIndicatorSize
                indicatorDot.layoutParams.width = pulseOffDrawableIndicatorSize
                indicatorDot.requestLayout()
            }
            pulseAnimator.cancel()
        }
    }

    /**
     * Detaching cancels the animator, so this restarts it when the view comes back while still
     * marked as pulsing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pulsing) {
            pulseAnimator.start()
        }
    }

    /**
     * The animator is cancelled before detaching so it does not keep running while the view is off
     * the window.
     */
    override fun onDetachedFromWindow() {
        pulseAnimator.cancel()
        super.onDetachedFromWindow()
    }
}
