/*
 * Runs once after layout: if the TextView shows exactly two lines and the second is ellipsized, it
 * cuts the hidden characters, adds an ellipsis and the suffix, then unregisters the listener held
 * in listenerRef.
 */
package com.ralvorio.savings.utils

import android.view.ViewTreeObserver
import android.widget.TextView
import com.ralvorio.savings.R
import kotlin.jvm.internal.Ref

class EllipsizeLayoutListener(
    private val textView: TextView,
    private val text: String,
    private val ellipsisSuffix: String,
    private val listenerRef: Ref.ObjectRef<Any>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        textView.layout?.let { layout ->
            // When the second line is ellipsized, cut the hidden characters and append the suffix
            if (layout.lineCount == 2) {
                val ellipsisCount = layout.getEllipsisCount(1)
                if (ellipsisCount > 0) {
                    // For example, 40 characters with 5 hidden keeps the first 35; coerceAtLeast
                    // keeps the end index from going negative.
                    val subText = text.subSequence(0, (text.length - ellipsisCount).coerceAtLeast(0)).toString() + "\u2026"
                    textView.text = textView.context.getString(
                        R.string.ellipsize_two_line_text_replacement, subText, ellipsisSuffix
                    )
                }
            }
        }

        textView.viewTreeObserver.removeOnGlobalLayoutListener(listenerRef.element as ViewTreeObserver.OnGlobalLayoutListener?)
    }
}
