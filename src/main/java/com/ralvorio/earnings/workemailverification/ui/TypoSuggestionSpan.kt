/*
 * Clickable link-style span: a tap runs the supplied action, and drawing keeps the default styling
 * but uses the fragment's link colour with no underline.
 */
package com.ralvorio.earnings.workemailverification.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ralvorio.earnings.R

class TypoSuggestionSpan(
    private val onClickAction: () -> Unit,
    private val fragment: WorkEmailSubmitFragment,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = fragment.requireContext().getColor(R.color.blue_link_color)
        ds.isUnderlineText = false
    }
}
