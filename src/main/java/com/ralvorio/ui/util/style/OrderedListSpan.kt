/*
 * Leading-margin span that indents every covered line by width and draws leadingText as the
 * marker. drawLeadingMargin compares the span's start with the start of the current line, so the
 * marker appears only on the item's first line and wrapped lines get just the indent.
 */
package com.ralvorio.ui.util.style

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A span that renders a list marker before list items in an ordered list.
 */
internal class OrderedListSpan(val width: Int, val leadingText: String): LeadingMarginSpan {
    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // The cast requires text to be a Spanned; any other CharSequence throws here.
        val span = (text as Spanned).getSpanStart(this)

        if (span == start && paint != null) {
            canvas?.drawText(leadingText, x.toFloat(), baseline.toFloat(), paint)
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return width
    }
}
