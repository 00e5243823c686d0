/*
 * Applies one fixed Typeface to the spanned text. It sets the typeface on the paint for both
 * drawing and measuring, so the layout matches what is drawn.
 */
package com.ralvorio.core.design.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
