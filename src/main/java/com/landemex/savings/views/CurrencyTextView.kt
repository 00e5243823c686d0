/*
 * Shows a Cents amount as dollars and zero-padded cents in separate text views laid out in a
 * horizontal row, all tinted with one color taken from the layout attributes. Each setText call
 * remembers its value. When an earlier value exists and differs, the change goes to a one-second
 * ValueAnimator whose update listener rewrites the digits; otherwise the digits are written at
 * once.
 */
package com.landemex.savings.views

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.landemex.savings.R
import com.ralvorio.core.models.Cents

/**
 * Draws the $X.YZ layout. If a new value is set, it will animate to that value.
 */
class CurrencyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Last value passed to setText. It is null until the first call, so the first value is shown
     * without animation.
     */
    private var oldValue: Cents? = null

    private val symbolTextView: TextView
    private val dollarTextView: TextView
    private val separatorTextView: TextView
    private val centsTextView: TextView

    init {
        View.inflate(context, R.layout.view_currency, this)
        symbolTextView = findViewById(R.id.text_symbol)
        dollarTextView = findViewById(R.id.text_dollar)
        separatorTextView = findViewById(R.id.text_separator)
        centsTextView = findViewById(R.id.text_cents)

        orientation = HORIZONTAL
        isFocusable = true

        context.obtainStyledAttributes(attrs, R.styleable.CurrencyTextView).apply {
            val defaultColor = ContextCompat.getColor(context, R.color.ralvorio_body)
            // android:textColor applies to all four parts; without it they use ralvorio_body.
            val textColor = getColor(R.styleable.CurrencyTextView_android_textColor, defaultColor)
            symbolTextView.setTextColor(textColor)
            dollarTextView.setTextColor(textColor)
            separatorTextView.setTextColor(textColor)
            centsTextView.setTextColor(textColor)
            // recycle returns the TypedArray to the system pool, so it must come after every
            // attribute read.
            recycle()
        }
    }

    fun setText(value: Cents) {
        val oldValue = this.oldValue
        if (oldValue != null && value != oldValue) {
            animate(oldValue, value)
        } else {
            setText(value.value)
        }

        // Stored even while an animation runs, so a later call animates from this target rather
        // than from the digits on screen.
        this.oldValue = value
    }

    private fun setText(value: Int) {
        // Integer split: 1234 cents gives 12 dollars and 34 cents.
        val dollars = value / 100
        val cents = value % 100
        dollarTextView.text = dollars.toString()

        // %02d pads single digits, so 5 cents shows as 05.
        val centsTxt = String.format("%02d", cents)
        centsTextView.text = centsTxt
    }

    private fun animate(oldValue: Cents, value: Cents) {
        val animator = ValueAnimator()
        animator.setIntValues(oldValue.value, value.value)
        animator.addUpdateListener { animation ->
            val valueInCents = animation.animatedValue as Int
            setText(valueInCents)
        }
        animator.setEvaluator(object : TypeEvaluator<Any> {
            override fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Any {
                return (startValue as Int) + fraction * ((endValue as Int) - startValue)
            }
        })
        animator.duration = ANIMATION_DURATION
        animator.start()
    }

    companion object {
        /**
         * One second, in milliseconds, for each count from the old amount to the new one.
         */
        private const val ANIMATION_DURATION = 1000L
    }
}
