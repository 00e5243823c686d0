/*
 * Rewrites every text set on the button through sentenceCase and then normalizeBrandName. A
 * SpannableString keeps its character styles, attached again at the offsets they had in the input.
 * Any other text, including other Spanned types, is set as a plain String and loses its styling.
 */
package com.ralvorio.core.design.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import com.ralvorio.core.design.util.extensions.normalizeBrandName
import com.ralvorio.core.design.util.extensions.sentenceCase

@SuppressLint("AppCompatCustomView")
class CTAButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Button(
    context, attrs, defStyleAttr, 2132017653
) {
    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        if (text is SpannableString) {

            // Spans are read from the input before conversion so they can be moved onto the new
            // string.
            val spans = text.getSpans(
                0,
                text.length,
                CharacterStyle::class.java
            )

            val input = text.toString()
            val processed = input.sentenceCase().normalizeBrandName()

            val newSpannable = SpannableString(processed)
            // Re-apply spans (assuming character count is unchanged)
            for (span in spans) {
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                val flags = text.getSpanFlags(span)
                newSpannable.setSpan(span, start, end, flags)
            }
            super.setText(newSpannable, type)
        } else {
            // A null text stays null.
            super.setText(text?.toString()?.sentenceCase()?.normalizeBrandName(), type)
        }
    }
}
