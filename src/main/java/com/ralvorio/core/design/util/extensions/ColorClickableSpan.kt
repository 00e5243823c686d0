/*
 * A clickable span that runs the given action and keeps default link drawing except the underline.
 */
package com.ralvorio.core.design.util.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColorClickableSpan(
    private val onClickAction: () -> Unit,
    private val underlined: Boolean
) : ClickableSpan() {

    override fun onClick(widget: View) = onClickAction()

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, which underlines by default.
        ds.isUnderlineText = underlined
    }
}
