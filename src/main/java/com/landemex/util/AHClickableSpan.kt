/*
 * Span that runs the caller's lambda on tap and draws its text in the paint's link color, with no
 * underline.
 */
package com.landemex.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class AHClickableSpan(private val callback : () -> Unit)  : ClickableSpan() {
    override fun onClick(widget: View) {
        callback.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
