/*
 * Draws a loading indicator with an optional label, inflated from a layout into this FrameLayout
 * and configured once from XML attributes in the constructor. When the attributes supply a src
 * drawable, the progress bar is hidden and that drawable is tinted and rotated without end
 * instead. Otherwise the progress bar's indeterminate drawable is chosen for a light or dark
 * background. Without attributes only the layout's defaults apply, and setText can still be called
 * later but ignores null or empty values.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ralvorio.core.design.R
import java.util.concurrent.TimeUnit

class RalvorioSpinner: FrameLayout {
    val progressBar: ProgressBar
    val label: TextView

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * The other constructors delegate here. The vals are assigned only after the layout is
     * inflated into this view, because findViewById needs the inflated children.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.ralvorio_spinner,
            this
        )

        progressBar = findViewById(R.id.progressBar)
        label = findViewById(R.id.label)
        val spinnerImage = findViewById<ImageView>(R.id.spinnerImage)

        // With a null AttributeSet nothing is read and the views keep the layout's defaults.
        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.RalvorioSpinner, 0, 0)

            val text = styledAttrs.getString(R.styleable.RalvorioSpinner_android_text)
            val textColor =
                styledAttrs.getColor(R.styleable.RalvorioSpinner_android_textColor, context.getColor(R.color.colorBlack))
            val imageTint = styledAttrs.getColor(R.styleable.RalvorioSpinner_imageTint, context.getColor(R.color.colorGray))
            val rotationCount = styledAttrs.getInt(R.styleable.RalvorioSpinner_rotationCount, 1)
            val rotationDuration = styledAttrs.getInt(R.styleable.RalvorioSpinner_rotationDuration, 4)
            val imageSrc = styledAttrs.getDrawable(R.styleable.RalvorioSpinner_android_src)
            val darkBackground = styledAttrs.getBoolean(R.styleable.RalvorioSpinner_darkBackground, false)

            // Runs before setTextColor, which colours the label only if it has text.
            setText(text)

            if (imageSrc != null) {
                progressBar.visibility = View.GONE
                spinnerImage.visibility = View.VISIBLE
                spinnerImage.setImageDrawable(imageSrc)
                // MULTIPLY tinting multiplies the drawable's colours by imageTint, which defaults
                // to gray.
                imageSrc.setTintMode(PorterDuff.Mode.MULTIPLY)
                imageSrc.setTintList(ColorStateList.valueOf(imageTint))
                setTextColor(textColor)

                // Example: rotationCount 2 and rotationDuration 4 give 720 degrees every 4000 ms,
                // that is two turns per cycle, pivoting on the image centre.
                val durationMs = TimeUnit.SECONDS.toMillis(rotationDuration.toLong())
                val angle = 360.0f * rotationCount

                RotateAnimation(
                    0.0f, angle,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = durationMs
                    fillAfter = true           // Keep the results.
                    repeatCount = Animation.INFINITE    // Never ending.
                    interpolator = LinearInterpolator()  // Our anim does not accelerate or decelerate.
                    spinnerImage.startAnimation(this)
                }
            } else {
                // The textColor attribute is not applied on this path; a dark background turns the
                // label white instead.
                setIndeterminateSource(darkBackground)
            }

            // A TypedArray has to be recycled once its values are read.
            styledAttrs.recycle()
        }
    }

    private fun setIndeterminateSource(darkBackground: Boolean) {
        // On a dark background the white spinner drawable and a white label are used; otherwise
        // only the drawable changes.
        if (darkBackground) {
            progressBar.indeterminateDrawable = context.getDrawable(R.drawable.view_generic_spinner_white)
            val textColor = context.getColor(android.R.color.white)
            label.setTextColor(textColor)
        } else {
            progressBar.indeterminateDrawable = context.getDrawable(R.drawable.view_generic_spinner_drawable)
        }
    }

    private fun setTextColor(textColor: Int) {
        val text = label.text
        if (!text.isNullOrEmpty()) {
            label.setTextColor(textColor)
        }
    }

    /**
     * A null or empty value leaves the current label text unchanged.
     */
    fun setText(textValue: String?) {
        if (!textValue.isNullOrEmpty()) {
            label.text = textValue
        }
    }

    companion object
}
