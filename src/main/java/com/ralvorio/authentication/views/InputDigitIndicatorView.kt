/*
 * Inflates the digit indicator layout, adds it as a child of this ConstraintLayout and keeps its
 * view binding, so callers reach the indicator's inner views through binding once construction
 * finishes.
 */
package com.ralvorio.authentication.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvorio.authentication.R
import com.ralvorio.authentication.databinding.ViewDigitIndicatorBinding

class InputDigitIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    val binding: ViewDigitIndicatorBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_digit_indicator, this, false)
        addView(view)
        binding = ViewDigitIndicatorBinding.bind(view)
    }
}
