/*
 * Holds a tooltip's text, its arrow position as a horizontal bias that starts in the middle (0.5),
 * and an optional click callback, on top of ToolTipRelativeLayout; here they are only stored.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.util.AttributeSet
import com.nhaarman.supertooltips.ToolTipRelativeLayout

class HomeToolTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = DEFAULT_ARROW_BIAS_FLAG
) : ToolTipRelativeLayout(context, attrs, defStyleAttrs) {

    companion object {
        const val DEFAULT_ARROW_BIAS_FLAG = 0
    }

    var text: String = ""

    var arrowHorizontalBias: Float = 0.5f

    var onClick: (() -> Unit)? = null
}
