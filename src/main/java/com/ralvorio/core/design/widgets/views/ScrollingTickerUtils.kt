/*
 * Builds the wrap-content TextViews used for the ticker's sign, sizing and digit views, and tests
 * whether a string is all digits.
 */
package com.ralvorio.core.design.widgets.views

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes

import com.ralvorio.core.design.util.extensions.dpToPx

internal object ScrollingTickerUtils {
  internal fun createTickerView(
    context: Context,
    tickerText: String,
    @StyleRes textAppearance: Int,
    @ColorRes textColor: Int,
    alpha: Float,
    isCents: Boolean = false
  ): TextView {
    return TextView(context).apply {
      text = tickerText
      layoutParams =
        LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      setTextColor(context.getColor(textColor))
      // The appearance is applied after the color, so a text color defined in that style replaces
      // the one set above.
      setTextAppearance(textAppearance)

      // Only cents views get a bottom padding
      setPadding(
        0,
        0,
        0,
        (if (isCents) context.dpToPx(8) else 0)
          .toInt()
      )

      this.alpha = alpha
    }
  }

  internal fun isNumeric(str: String?): Boolean {
    // Null and empty strings count as not numeric; isDigit also accepts non-ASCII Unicode digits.
    if (str.isNullOrEmpty()) {
      return false
    }
    return str.all { it.isDigit() }
  }
}
