package com.ralvorio.savings.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvorio.core.design.util.extensions.setDefaultTextSize
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.R
import java.util.Locale

/**
 * A [LinearLayout] that renders a dollar amount with separate [TextView]s for the dollars and cents,
 * so that they can be formatted differently.
 * [setText] animates from the previously set amount to the new one.
 */
class CurrencyTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  // the amount of whole dollars, e.g. "1"
  private val dollarsView: TextView
  // the amount of whole cents, e.g. "37"
  private val centsView: TextView

  // the last value passed to setText
  private var currentValue: Cents? = null

  init {
    View.inflate(context, R.layout.view_currency, this)
    val cents: TextView = findViewById(R.id.cents_sign)
    dollarsView = findViewById(R.id.dollars)
    val centsUnit: TextView = findViewById(R.id.cents_unit)
    centsView = findViewById(R.id.cents)
    this.orientation = HORIZONTAL
    this.isFocusable = true

    // parse the custom XML attributes
    val a = context.obtainStyledAttributes(attrs, R.styleable.attrIds)
    // Attributes are read by index, so attrIds must list the color first and centerLarge second.
    // The color defaults to white.
    val color = a.getColor(0, context.getColor(R.color.white))
    // whether this text should render at the default size
    val centerLarge = a.getBoolean(1, false)

    if (centerLarge) {
      cents.setDefaultTextSize()
      dollarsView.setDefaultTextSize()
      centsView.setDefaultTextSize()
      centsUnit.setDefaultTextSize()
      (dollarsView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply { topMargin = 0 }
    }

    cents.setTextColor(color)
    dollarsView.setTextColor(color)
    centsUnit.setTextColor(color)
    centsView.setTextColor(color)
    // The TypedArray is recycled only after its last read, since it must not be used afterwards.
    a.recycle()
  }

  fun setText(value: Cents) {
    val currentValue = currentValue
    val destination = value.value

    // Only animates when a previous value exists and differs. The first call, or an unchanged
    // value, is shown at once.
    if (currentValue != null && value != currentValue) {
      val animator = ValueAnimator()
      animator.setIntValues(currentValue.value, destination)
      animator.addUpdateListener { anim ->
        val animatedValue = anim.animatedValue as Int
        // Every frame rewrites both views and the content description through the Int overload.
        setText(animatedValue)
      }
      animator.setEvaluator(CentsEvaluator())
      animator.setDuration(1000)
      animator.start()
    } else {
      setText(destination)
    }
    // Set before the animation finishes, so a call during an animation starts from the last
    // target, not the frame on screen.
    this.currentValue = value
  }

  private fun setText(value: Int) {
    // 137 cents shows "1" and "37". 5 cents shows "0" and "05" because of the two-digit padding.
    dollarsView.text = (value / 100).toString()
    centsView.text = String.format(Locale.getDefault(), "%02d", value % 100)
    this.contentDescription = String.format(
        Locale.getDefault(),
        context.getString(R.string.currency_accessibility_description),
        dollarsView.text.toString(),
        centsView.text.toString()
    )
  }

  companion object {
    val DEFAULT_VALUE = 0
  }
}
