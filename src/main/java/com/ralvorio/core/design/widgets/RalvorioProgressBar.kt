/*
 * A ProgressBar built with a fixed defStyleRes that, at construction, replaces its progress
 * drawable with the shared generic progress-bar drawable.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.ralvorio.core.design.R

class RalvorioProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr, 2132017695) {

    init {
        progressDrawable = context.getDrawable(R.drawable.view_generic_progress_bar)
    }
}
