/*
 * Adds no behaviour to LinearLayout; the one- and two-argument constructors chain to the
 * three-argument one, defaulting attributes to null and style to 0.
 */
package com.landemex.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Custom linear layout
 */
class OverallLinearLayout : LinearLayout {
  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context,
              attrs: AttributeSet?,
              defStyle: Int) : super(context, attrs, defStyle)
}
