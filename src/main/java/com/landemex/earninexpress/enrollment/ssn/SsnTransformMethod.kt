/*
 * Supplies a TransformationMethod that shows the field's text through SsnCharSequence,
 * substituting an empty string for null input, and does nothing when focus changes.
 */
package com.landemex.earninexpress.enrollment.ssn

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View

class SsnTransformMethod : TransformationMethod {
    override fun onFocusChanged(
        view: View?,
        charSequence: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) = Unit

    override fun getTransformation(charSequence: CharSequence?, view: View?): CharSequence =
        SsnCharSequence(charSequence ?: "")
}
