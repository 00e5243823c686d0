/*
 * Shows how many PIN digits have been typed. It enables the first N of four indicator views in an
 * inflated layout, where N is the length of the input.
 */
package com.ralvorio.authentication.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvorio.authentication.databinding.ViewDigitIndicatorBinding

class InputDigitIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    val binding = ViewDigitIndicatorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each indicator turns on once the text reaches its position. For example, "12" enables digit1
     * and digit2 and disables digit3 and digit4, and any text of four or more characters enables
     * all four.
     */
    fun setDigitForString(text: String) {
        binding.digit1.isEnabled = text.isNotEmpty()
        binding.digit2.isEnabled = text.length > 1
        binding.digit3.isEnabled = text.length > 2
        binding.digit4.isEnabled = text.length > 3
    }
}
